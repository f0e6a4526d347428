/*
 * A singleton function reference whose invoke builds a new Dependency on each call; INSTANCE gives
 * the base arity 0, owner Dependency, and the constructor's name and descriptor.
 */
package unnamed;

public final class ConstructorReference extends FunctionReferenceBase implements ClickHandler {
    public static final ConstructorReference INSTANCE = new ConstructorReference(0, Dependency.class, "<init>", "<init>()V", 0);

    @Override
    public Object invoke() {
        return new Dependency();
    }

    public ConstructorReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity
                , owner
                , name
                , signature
                , flags);
    }
}
