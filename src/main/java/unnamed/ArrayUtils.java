package unnamed;

// kotlin.collections' array functions as the decompiled files call them.
public final class ArrayUtils {
    public static Object getOrNull(int index, Object[] array) {
        return kotlin.collections.ArraysKt.getOrNull(array, index);
    }
}
