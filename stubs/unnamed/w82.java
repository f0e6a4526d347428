package unnamed;

// Stand-in holder for Coil's LocalAsyncImageModelEqualityDelegate.
public final class w82 {
    public static final nu0 a = new nu0((kotlin.jvm.functions.Function0<Object>) () -> tk.DEFAULT);
}
