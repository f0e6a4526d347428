package unnamed;

// Represents the source of an input interaction, either touch or keyboard
// Wraps an integer tag to discriminate between touch and keyboard inputs
public final class InputType {
    public final int value;

    public InputType(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof InputType) {
            int otherValue = ((InputType) other).value;
            return value == otherValue;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        // Only 1 and 2 have names; every other tag prints as "Error". Equality and hashing use the
        // raw tag.
        if (value == 1) {
            return "Touch";
        }
        if (value == 2) {
            return "Keyboard";
        }
        return "Error";
    }
}
