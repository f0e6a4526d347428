/*
 * Function reference to DefaultState's no-argument constructor: invoke returns a new DefaultState
 * on every call, and FACTORY is the shared instance.
 */
package unnamed;

public final class DefaultStateFactory extends AdaptedFunctionReference implements ClickHandler {

   public static final DefaultStateFactory FACTORY;

   @Override
   public Object invoke() {
      return new DefaultState();
   }

   public DefaultStateFactory(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   static{
      FACTORY = new DefaultStateFactory(0, DefaultState.class, "<init>", "<init>()V", 0);
   }
}
