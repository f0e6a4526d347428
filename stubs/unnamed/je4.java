package unnamed;

// Stand-in holder for Material3's LocalTypography.
public final class je4 {
    public static final nu0 a = new nu0((kotlin.jvm.functions.Function0<Object>) he4::new);
}
