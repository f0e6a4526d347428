/*
 * Holds four packed long color values as one immutable value. equals compares the four fields in
 * order through PackedLong.areEqual. hashCode chains them with multiplier 31 through
 * HashCombiner.mix and adds the hash of the fourth color last.
 */
package unnamed;

public final class ColorQuad {

    public final long firstColor;
    public final long secondColor;
    public final long thirdColor;
    public final long fourthColor;

    public ColorQuad(long first, long second, long third, long fourth) {
        firstColor = first;
        secondColor = second;
        thirdColor = third;
        fourthColor = fourth;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ColorQuad) {
            ColorQuad other = (ColorQuad) obj;
            int stability = BoxedColor.STABILITY;
            // All four colors must match; a difference in any one makes the objects unequal.
            if (PackedLong.areEqual(firstColor, other.firstColor) && PackedLong.areEqual(secondColor, other.secondColor)
                    && PackedLong.areEqual(thirdColor, other.thirdColor) && PackedLong.areEqual(fourthColor, other.fourthColor)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int stability = BoxedColor.STABILITY;
        // Order matters: firstColor is hashed and scaled first, then secondColor and thirdColor
        // are mixed in, and fourthColor is added at the end.
        int hash = HashCombiner.mix(HashCombiner.mix(Long.hashCode(firstColor) *
                31, 31, secondColor), 31, thirdColor);
        return Long.hashCode(fourthColor) + hash;
    }
}
