/*
 * Provides two shared defaults: a factory of kind 5 and a precomputed duration.
 */
package unnamed;

public abstract class DefaultValues {

   public static final ValueFactory defaultSpec = new ValueFactory((byte)5);
   public static final long defaultDuration = ConstraintsFactory.b(0, 0, 0, 0, 15);

}
