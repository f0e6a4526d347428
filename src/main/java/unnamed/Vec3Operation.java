package unnamed;

/**
 * Moves nodes of the applier: from, to and count are the three int arguments, in order.
 */
public final class Vec3Operation extends FlowOperation {
   public static final Vec3Operation DEFAULT = new Vec3Operation(3, 0, 2);

   @Override
   public void execute(OperationArgs source, NodeApplier target, SlotTableWriter context, RememberTracker frame, ErrorContext options) {
      // The arguments must provide int indices 0 to 2.
      target.move(source.getInt(0), source.getInt(1), source.getInt(2));
   }

   public Vec3Operation(int xD, int yD, int zD) {
      super(xD, yD, zD);
   }
}
