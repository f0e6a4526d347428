package unnamed;

import java.util.NoSuchElementException;

/**
 * Утилиты.
 */
public final class ErrorThrowers {
    /**
     * Throws NoSuchElementException.
     *
     * @param message the message
     */
    public static void throwNoSuchElement(String message) {
        // Always throws. The method is declared void, so callers still need their own return or
        // throw.
        throw new NoSuchElementException(message);
    }

    /**
     * Throw argument with arguments.
     *
     * @param prefix the prefix
     * @param name the name
     * @param value the value
     */
    public static void throwIllegalArgumentWithArgs(String prefix, Object name, Object value) {
        // Parts are joined with no separator. For example, "bad " + "x" + 5 gives "bad x5".
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(name);
        builder.append(value);
        throw new IllegalArgumentException(builder.toString());
    }

    /**
     * Throw value.
     *
     * @param base the base
     * @param arg1 the arg1
     * @param arg2 the arg2
     */
    public static void throwIllegalArgument(String base, Object arg1, Object arg2) {
        // Same concatenation without separators as the method above. This method always throws.
        throw new IllegalArgumentException(new StringBuilder(base).append(arg1).append(arg2).toString());
    }
}
