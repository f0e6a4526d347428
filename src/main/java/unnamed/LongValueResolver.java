/*
 * Reads a Long by name from a WorkDatabase_Impl. loadLong wraps the name in a LongLoader, runs it
 * through SpacingFactory.perform with flags true and false, and casts the result.
 */
package unnamed;

public final class LongValueResolver {

   public final androidx.work.impl.WorkDatabase_Impl source;
   public final ClickableModifier valueCache;

   public LongValueResolver(androidx.work.impl.WorkDatabase_Impl source) {
      this.source = source;
      this.valueCache = new ClickableModifier((byte)1);
   }

   public final Long loadLong(final String name) {
      LongLoader loader = new LongLoader(name, (byte)5);
      return (Long) SpacingFactory.perform(this.source, true, false, loader);
   }
}
