package unnamed;

// Stand-in holder for Material3's LocalShapes (the default shapes).
public final class ShapeLocals {
    public static final nu0 current = new nu0((kotlin.jvm.functions.Function0<Object>) () -> sm3.a);
}
