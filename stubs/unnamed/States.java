package unnamed;

// Stand-in holder: derived = derivedStateOf (the value is computed from calculation on each read).
public final class States {
    public static ObservableState derived(Object calculation) {
        return () -> ((kotlin.jvm.functions.Function0) calculation).invoke();
    }
}
