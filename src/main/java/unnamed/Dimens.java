/*
 * Constant RoundedShape values built by RoundedShapes.of from sizes 4 to 48, plus zeroSpace, a
 * FixedCornerSize of 0. The static block must assign zeroSpace exactly once, because the field is
 * final and has no initialiser.
 */
package unnamed;

public abstract class Dimens {

   public static final RoundedShape sizeXxl = RoundedShapes.of(48.0F);
   public static final RoundedShape sizeIcon = RoundedShapes.of(28.0F);
   public static final RoundedShape sizeLarge = RoundedShapes.of(32.0F);
   public static final RoundedShape spaceXxs = RoundedShapes.of(4.0F);
   public static final RoundedShape spaceMedium = RoundedShapes.of(16.0F);
   public static final RoundedShape spaceLarge = RoundedShapes.of(20.0F);
   public static final RoundedShape spaceSmall = RoundedShapes.of(12.0F);
   public static final RoundedShape spaceXs = RoundedShapes.of(8.0F);

   public static final FixedCornerSize zeroSpace;

   static

   {
      new FixedCornerSize(48.0F);
      new FixedCornerSize(28.0F);
      new FixedCornerSize(32.0F);
      new FixedCornerSize(4.0F);
      new FixedCornerSize(16.0F);
      new FixedCornerSize(20.0F);
      new FixedCornerSize(12.0F);
      zeroSpace = new FixedCornerSize(0.0F);
      new FixedCornerSize(8.0F);
   }
}
