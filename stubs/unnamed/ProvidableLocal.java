package unnamed;

// Stand-in for the Compose runtime's ProvidableCompositionLocal.
public class ProvidableLocal extends CompositionLocal {
    public ProvidableLocal(Object defaultValue) {
        super(defaultValue);
    }
}
