package unnamed;

public interface StateProvider {
   ds1 getDataSource();
}
