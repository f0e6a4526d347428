package unnamed;

/**
 * Every instance shares the single static descriptor. enabled starts false.
 */
public final class ActionState extends BaseState {
   public static final ActionDescriptor descriptor = new ActionDescriptor((byte) 21);
   public boolean enabled;

   public ActionState() {
      super(descriptor);
   }
}
