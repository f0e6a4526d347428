package unnamed;

// Stand-in holder for Compose UI's LocalInspectionMode (false: the app is running).
public final class ir1 {
    public static final nu0 a = new nu0((kotlin.jvm.functions.Function0<Object>) () -> Boolean.FALSE);
}
