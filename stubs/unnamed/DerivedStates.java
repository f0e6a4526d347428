package unnamed;

// Stand-in holder: b = derivedStateOf (the value is computed from calculation on each read).
public final class DerivedStates {
    public static RuntimeState b(Object calculation) {
        // Not cached, unlike Compose's derivedStateOf.
        return () -> ((kotlin.jvm.functions.Function0) calculation).invoke();
    }
}
