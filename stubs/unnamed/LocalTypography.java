package unnamed;

// Stand-in holder for Material3's LocalTypography.
public final class LocalTypography {
    public static final ProvidableLocal a = new ProvidableLocal((kotlin.jvm.functions.Function0<Object>) MaterialTypography::new);
}
