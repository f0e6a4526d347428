package unnamed;

// Stand-in for Kotlin's Lambda base (a function object of a given arity) under the name EffectLambda extends.
public abstract class ArityLambda {
    public final int arity;

    protected ArityLambda(int arity) {
        this.arity = arity;
    }
}
