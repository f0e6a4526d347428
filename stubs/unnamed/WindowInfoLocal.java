package unnamed;

// Stand-in holder for Compose UI's LocalWindowInfo (a).
public final class WindowInfoLocal {
    public static final ProvidableLocal a = new ProvidableLocal((kotlin.jvm.functions.Function0<Object>) WindowInfo::new);
}
