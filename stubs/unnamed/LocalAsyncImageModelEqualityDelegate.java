package unnamed;

// Stand-in holder for Coil's LocalAsyncImageModelEqualityDelegate.
public final class LocalAsyncImageModelEqualityDelegate {
    public static final ProvidableLocal a = new ProvidableLocal((kotlin.jvm.functions.Function0<Object>) () -> AsyncImageModelEqualityDelegate.DEFAULT);
}
