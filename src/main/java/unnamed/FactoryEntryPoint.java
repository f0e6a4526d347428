package unnamed;

/** The activity component as the view-model factory looks it up. */
public interface FactoryEntryPoint {
}
