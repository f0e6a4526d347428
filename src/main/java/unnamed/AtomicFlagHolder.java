/*
 * Keeps a set of bit flags in one shared AtomicInteger so that threads can test and set flags
 * without locks.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AtomicFlagHolder implements Flagged {

   public final AtomicInteger flags = new AtomicInteger(0);


   public final boolean hasFlag(int flag) {
      boolean result;
      if((this.flags.get() & flag) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final void setFlag(int flag) {
      AtomicInteger current;
      int value;
      // The loop stops once the bit is already present or the compare-and-set wins; if another
      // thread changes the value first, the CAS fails and the value is read again.
      do {
         current = this.flags;
         value = current.get();
      } while((value & flag) == 0 && !current.compareAndSet(value, value | flag));

   }
}
