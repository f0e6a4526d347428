package unnamed;

/**
 * Shared default values, created once when the class loads.
 */
public abstract class DefaultValues {

   public static final ValueProvider defaultSpec = new ValueProvider((byte)5);
   public static final long defaultDuration = PackedValues.pack(0, 0, 0, 0, 15);

}
