package unnamed;

/**
 * Pairs an action source with its own new ClickableModifier per binding.
 */
public final class ActionBinding {
   public final ActionSource source;
   public final ClickableModifier buffer;

   public ActionBinding(ActionSource source) {
      this.source = source;
      this.buffer = new ClickableModifier((byte) 5);
   }
}
