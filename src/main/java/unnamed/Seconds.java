/*
 * Whole-second duration with a precomputed millisecond value; equality and hashing use only the
 * seconds, from which the milliseconds follow.
 */
package unnamed;

public final class Seconds {
    public final int value;
    public final long millis;

    public Seconds(int value2) {
        this.value = value2;
        // Multiplying by the long 1000L avoids int overflow: 3,000,000 seconds gives 3,000,000,000
        // ms, beyond the int range.
        this.millis = value2 * 1000L;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Seconds)) {
            return false;
        }
        return this.value == ((Seconds) other).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "Second(value=" + this.value + ")";
    }
}
