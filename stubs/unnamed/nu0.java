package unnamed;

// Stand-in for the Compose runtime's ProvidableCompositionLocal under its obfuscated name.
public class nu0 extends CompositionLocal {
    public nu0(Object defaultValue) {
        super(defaultValue);
    }
}
