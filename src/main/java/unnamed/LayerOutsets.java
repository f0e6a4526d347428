/*
 * Describes left, top, right and bottom layer outsets, all fixed at zero here, with a shared ZERO
 * instance. Validation, equality, hashing and toString each work on four 0 values, so any two
 * instances are equal and hash alike.
 */
package unnamed;

public final class LayerOutsets {

   public static final LayerOutsets ZERO;

   static {
      LayerOutsets outsets = new LayerOutsets();
      // Rejects negative outsets at class initialisation. With every value zero, no comparison is
      // below zero and fail is never called.
      if(Dimension.compare(0.0F, 0.0F) < 0 || Dimension.compare(0.0F, 0.0F) < 0 || Dimension.compare(0.0F, 0.0F) < 0 || Dimension.compare(0.0F, 0.0F) < 0) {
         Preconditions.fail("Layer outsets must be non-negative");
      }
      ZERO = outsets;
   }


   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         boolean sameType = other instanceof LayerOutsets;
         boolean result = false;
         if(!sameType) {
            return false;
         } else {
            if(Dimension.equal(0.0F, 0.0F) && Dimension.equal(0.0F, 0.0F) && Dimension.equal(0.0F, 0.0F) && Dimension.equal(0.0F, 0.0F)) {
               result = true;
            }

            return result;
         }
      }
   }

   public int hashCode() {
      // Folds the four values left to right, multiplying by 31 between steps.
      int partial = HashUtils.mix(0.0F, HashUtils.mix(0.0F, Float.hashCode(0.0F) * 31, 31), 31);
      return Float.hashCode(0.0F) + partial;
   }

   public String toString() {
      String left = Dimension.format(0.0F);
      String top = Dimension.format(0.0F);
      String right = Dimension.format(0.0F);
      String bottom = Dimension.format(0.0F);
      return StringBuilders.start("LayerOutsets(left=", left, ", top=", top, ", right=").append(right).append(", bottom=").append(bottom).append(")").toString();
   }
}
