package unnamed;

/**
 * Copies the first three source components into the target, in order.
 */
public final class Vec3Operation extends BaseOperation {
   public static final Vec3Operation DEFAULT = new Vec3Operation(3, 0, 2);

   @Override
   public void apply(Vec3Source source, Vec3Target target, OperationContext context, Frame frame, OperationOptions options) {
      // The source must provide indices 0 to 2.
      target.set(source.get(0), source.get(1), source.get(2));
   }

   public Vec3Operation(int xD, int yD, int zD) {
      super(xD, yD, zD);
   }
}
