package unnamed;

// Stand-in holder for LocalSaveableStateRegistry (no registry: rememberSaveable only remembers).
public final class ei3 {
    public static final nu0 a = new nu0((kotlin.jvm.functions.Function0<Object>) () -> null);
}
