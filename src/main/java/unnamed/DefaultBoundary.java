/*
 * Boundary whose single constructor always passes null and 3.
 */
package unnamed;

/**
 * Default boundary.
 */
public final class DefaultBoundary extends Boundary {
    public DefaultBoundary() {
        super(null, 3);
    }
}
