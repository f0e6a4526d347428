package unnamed;

// Stand-in for Kotlin's kotlin.jvm.internal.FunctionReferenceImpl under the name ConstructorReference
// gives it: what a function reference refers to. (Java can't join the real one, which implements the
// raw Function, to the generic Function0 the reference also is.)
public abstract class FunctionReferenceBase {
    public final int arity;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }
}
