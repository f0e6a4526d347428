package unnamed;

// Stand-in holder for LocalSaveableStateRegistry (no registry: rememberSaveable only remembers).
public final class LocalSaveableStateRegistry {
    public static final ProvidableLocal a = new ProvidableLocal((kotlin.jvm.functions.Function0<Object>) () -> null);
}
