package unnamed;

// Stand-in holder: b = derivedStateOf (the value is computed from calculation on each read).
public final class iv3 {
    public static zw3 b(Object calculation) {
        return () -> ((kotlin.jvm.functions.Function0) calculation).invoke();
    }
}
