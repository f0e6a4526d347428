/*
 * Pairs a WorkDatabase_Impl with a new ClickableModifier built from the byte argument 5; both are
 * fixed at construction.
 */
package unnamed;

public final class ActionBinding {
   public final androidx.work.impl.WorkDatabase_Impl source;
   public final ClickableModifier buffer;

   public ActionBinding(androidx.work.impl.WorkDatabase_Impl source) {
      this.source = source;
      this.buffer = new ClickableModifier((byte) 5);
   }
}
