package unnamed;

// Stand-in holder for Material3's LocalShapes (the default shapes).
public final class ShapeLocals {
    public static final ProvidableLocal current = new ProvidableLocal((kotlin.jvm.functions.Function0<Object>) () -> ShapeDefaults.a);
}
