/*
 * Immutable int wrapper with value-based equality and hashing: two instances are equal exactly
 * when their value fields match, and toString prints the value under the Lock3ABehavior label.
 */
package unnamed;

public final class LockValue {
    public final int value;

    public LockValue(int value2) {
        this.value = value2;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof LockValue) && ((LockValue) other).value == this.value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "Lock3ABehavior(value=" + this.value + ')';
    }
}
