/*
 * Wraps one char as a Value3, boxing it in getValue, and compares two instances by the char alone,
 * so equal chars give equal hashes.
 */
package unnamed;

public final class CharValue extends Value3 {
    public final char value;

    public CharValue(char value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return Character.valueOf(this.value);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any other Value3 type is unequal, even if its value is the same Character.
        if (!(other instanceof CharValue)) {
            return false;
        }
        CharValue other2 = (CharValue) other;
        return this.value == other2.value;
    }

    @Override
    public final int hashCode() {
        return Character.hashCode(this.value);
    }
}
