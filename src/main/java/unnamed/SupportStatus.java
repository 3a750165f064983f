/*
 * Wraps an int status code and prints 1 as SUPPORTED, 2 as UNSUPPORTED and any other value as
 * UNKNOWN. Equality and hashing use the code alone.
 */
package unnamed;

public final class SupportStatus {
    public final int code;

    public SupportStatus(int i) {
        this.code = i;
    }

    @Override
    public final boolean equals(Object obj) {
        // Null and objects of other types are never equal.
        if (obj instanceof SupportStatus) {
            int otherCode = ((SupportStatus) obj).code;
            if (this.code == otherCode) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.code);
    }

    public final String toString() {
        int i = this.code;
        return i == 1 ? "SUPPORTED" : i == 2 ? "UNSUPPORTED" : "UNKNOWN";
    }
}
