package unnamed;

// Stand-in holder for Compose UI's LocalWindowInfo under its obfuscated name (a).
public final class oq1 {
    public static final nu0 a = new nu0((kotlin.jvm.functions.Function0<Object>) r4::new);
}
