/*
 * Static helpers used across the program. They build strings by appending arguments in fixed
 * orders, fold ints into hashes with a multiplier, copy prefixes of a fixed 1 to 17 sequence and
 * null-check values through getClass. They also wrap an index in a box paired with a key, and run
 * short composer and node-update sequences.
 */
package unnamed;

import android.os.Bundle;

/**
 * Small string, hashing and composition helpers.
 */
public abstract class CommonUtils implements HelperContract {
    /**
     * copySequence reads from here, so any prefix length it is given must lie between 0 and the 17
     * entries.
     */
    public static final int[] SEQUENCE = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17};

    /**
     * Only keyCompare is looked up. bundle and key are null-checked through getClass, which throws
     * NullPointerException if either is null.
     */
    public static boolean bundleContainsKey(Bundle bundle, String key, String keyCompare) {
        bundle.getClass();
        key.getClass();
        return bundle.containsKey(keyCompare);
    }

    public static CheckedValue newParser(String str) {
        InputChecks.b(str);
        return new CheckedValue();
    }

    /**
     * Gives after - 1, so 5 gives 4 and -3 gives -4, and Integer.MIN_VALUE wraps to
     * Integer.MAX_VALUE. Zero hits throw null, which throws NullPointerException.
     */
    public static int decrement(int after) {
        if (after != 0) {
            return after - 1;
        }
        throw null;
    }

    /**
     * copySequence(3) gives {1, 2, 3}. A negative size throws NegativeArraySizeException at the
     * allocation, and a size above 17 makes arraycopy throw IndexOutOfBoundsException.
     */
    public static int[] copySequence(int newSize) {
        int[] sequence = CommonUtils.SEQUENCE;
        int[] buffer = new int[newSize];
        System.arraycopy(sequence, 0, buffer, 0, newSize);
        return buffer;
    }

    /**
     * A zero value throws NullPointerException through throw null. Otherwise this is a plain
     * equality test, so (3, 3) is true and (3, 4) is false.
     */
    public static boolean matchesValue(int value, int compare) {
        if (value != 0) {
            return value == compare;
        }
        throw null;
    }

    /**
     * Integer.hashCode returns the int itself, so value 2, acc 10 and multiplier 31 give (2 + 10)
     * * 31 = 372. Overflow wraps silently, as int arithmetic does.
     */
    public static int hashCombine(int value, int acc, int multiplier) {
        return (Integer.hashCode(value) + acc) * multiplier;
    }

    public static CheckedValue newCompiler(String str) {
        ArgumentChecks.failState(str);
        return new CheckedValue();
    }

    public static ValuePair withIndex(int index, FirstKey key) {
        IntBox box = new IntBox(index);
        return new ValuePair(key, box);
    }

    public static ValuePair withIndexFor(int index, SecondKey key) {
        IndexBox box = new IndexBox(index);
        return new ValuePair(key, box);
    }

    public static ValuePair withIndexOf(int index, ThirdKey key) {
        IntBox box = new IntBox(index);
        return new ValuePair(key, box);
    }

    public static ResultFlow flowOf(Object tf, int limit) {
        return FlowBuilders.a(new IndexedSource(tf, limit));
    }

    /**
     * The exception is returned, not thrown, so the caller must throw it. A null obj throws
     * NullPointerException here instead.
     */
    public static ClassCastException classCastOf(Object obj) {
        obj.getClass();
        return new ClassCastException();
    }

    /**
     * The output order differs from the parameter order: buildStringPair(3, 7, "a", "b") gives
     * "a3b7".
     */
    public static String buildStringPair(int start, int end, String startInt, String endInt) {
        return new StringBuilder(startInt).append(start).append(endInt).append(end).toString();
    }

    /**
     * The result is unit, then range, then prefix, so (5, "x", "y") gives "x5y".
     */
    public static String concatIntWith(int range, String unit, String prefix) {
        return new StringBuilder(unit).append(range).append(prefix).toString();
    }

    public static String concatLong(long seconds, String prefix) {
        return new StringBuilder(prefix).append(seconds).toString();
    }

    public static String concatInt(String str2, int n) {
        return new StringBuilder(str2).append(n).toString();
    }

    public static String concatMixed(String str3, int startHour, String str4, int endHour, String str5) {
        return new StringBuilder(str3).append(startHour).append(str4).append(endHour).append(str5).toString();
    }

    public static String concatTwo(String masked, String str2) {
        return new StringBuilder(masked).append(str2).toString();
    }

    public static String concatThree(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    public static String appendTwo(StringBuilder builder, String prefix, String appendPrefix) {
        builder.append(prefix);
        builder.append(appendPrefix);
        return builder.toString();
    }

    public static StringBuilder newBuilderWithInt(int n, String str, String prefix) {
        return new StringBuilder(str).append(n).append(prefix);
    }

    public static StringBuilder newBuilderWithFloats(String str, float remaining, String str3, float totalDist, String float2) {
        return new StringBuilder(str).append(remaining).append(str3).append(totalDist).append(float2);
    }

    public static StringBuilder newBuilderWithInts(String str, int i, String str3, int totalDistance, String int2) {
        return new StringBuilder(str).append(i).append(str3).append(totalDistance).append(int2);
    }

    public static StringBuilder newBuilderWithStrings(String start, String prefix, String end, String suffix, String widthPx) {
        return new StringBuilder(start).append(prefix).append(end).append(suffix).append(widthPx);
    }

    public static void setIntWithDefault(int state, Composer composer, int i, ComposeNodeKey composeNodeKey3) {
        composer.g0(state);
        composer.b(composeNodeKey3, i);
    }

    /**
     * AppearanceSettings passes its single composer as both composer and composer2.
     */
    public static void setDefaultInt(int state, Composer composer, ComposeNodeKey composeNodeKey2, Composer composer2) {
        ComposeNode.V(composeNodeKey2, composer, state);
        ComposeNode.R(composer2);
    }

    public static void flushAndSeek(SeekTarget target, long countDownLatch) {
        target.h().i();
        target.x(countDownLatch);
    }

    /**
     * A null argument returns at once, and any non-null one calls NonNullHandler.s.
     */
    public static void warnIfNonNull(Object obj) {
        if (obj == null) {
            return;
        }
        NonNullHandler.s();
    }

    public static void appendFour(StringBuilder builder, String namespace, String path, String prefix1, String prefix2) {
        builder.append(namespace);
        builder.append(path);
        builder.append(prefix1);
        builder.append(prefix2);
    }
}
