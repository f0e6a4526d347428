package unnamed;

// Stand-in holder for Compose UI's LocalInspectionMode (false: the app is running).
public final class LocalInspectionMode {
    public static final ProvidableLocal a = new ProvidableLocal((kotlin.jvm.functions.Function0<Object>) () -> Boolean.FALSE);
}
