/*
 * Holds one shared instance, built once during class initialization; it carries no state.
 */
package unnamed;

public final class EmptyHolder {
    public static final EmptyHolder INSTANCE;

    static {
        EmptyHolder holder = new EmptyHolder();
        INSTANCE = holder;
    }
}
