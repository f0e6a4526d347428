/*
 * Value object holding one speed in kbps. equals and hashCode depend only on kbps, so instances
 * with the same value are interchangeable as map keys. toString builds its text from kbps and the
 * "ReducedSpeed(kbps=" and ")" pieces.
 */
package unnamed;

public final class ReducedSpeed implements SpeedValue {

   public final int kbps;

   public ReducedSpeed(int kbps) {
      this.kbps = kbps;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ReducedSpeed)) {
         return false;
      }

      ReducedSpeed speed = (ReducedSpeed)other;
      return this.kbps == speed.kbps;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.kbps);
   }

   @Override
   public final String toString() {
      return CommonUtils.concatIntWith(this.kbps, "ReducedSpeed(kbps=", ")");
   }
}
