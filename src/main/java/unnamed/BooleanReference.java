/*
 * A mutable boolean in field f that lambdas can share and change.
 */
package unnamed;

// kotlin.jvm.internal.Ref.BooleanRef (f = element).
public final class BooleanReference {
    public boolean f;
}
