package unnamed;

// Stand-in for Compose UI's ViewFactoryHolder.
public class FactoryViewHolder extends AndroidViewHolder {
}
