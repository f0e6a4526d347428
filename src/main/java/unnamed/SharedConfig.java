/*
 * Creates one shared LocalValueKey when the class loads, from a ValueFactory made with the byte 23
 * and the byte 1.
 */
package unnamed;

public abstract class SharedConfig {
    public static final LocalValueKey DEFAULT_CONFIG;

    public SharedConfig() {
    }

    static {
        ValueFactory factory = new ValueFactory((byte) 23);
        DEFAULT_CONFIG = new LocalValueKey(factory, (byte) 1);
    }
}
