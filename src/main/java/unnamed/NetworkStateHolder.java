/*
 * A holder with one mutable field, null until a signature is first stored.
 */
package unnamed;

/** The last default-network signature seen by NetworkChangeCallback. */
public final class NetworkStateHolder {
    public Object current;
}
