/*
 * Collects TiffEntry items under an id for one TiffParseState. addEntry builds each entry from the
 * owner's current tagHeader and bytes plus the given estimate, and adds nothing while tagHeader is
 * null.
 */
package unnamed;

import java.util.ArrayList;

public final class SegmentBuilder {

   public final TiffParseState owner;
   public final int id;
   public final ArrayList items;

   public SegmentBuilder(TiffParseState owner, int id) {
      this.owner = owner;
      this.id = id;
      this.items = new ArrayList();
   }

   public final int getId() {
      return this.id;
   }

   public final void addEntry(int estimated) {
      LazyPrefetchHandleProvider header = this.owner.tagHeader;
      if (header != null) {
         LazyPrefetchMetrics bytes = this.owner.bytes;
         TiffEntry entry = new TiffEntry(header, estimated, bytes, null);
         this.items.add(entry);
      }

   }
}
