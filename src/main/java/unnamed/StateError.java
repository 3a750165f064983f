/*
 * Value object wrapping an integer code, with equality and hashing on the code alone.
 */
package unnamed;

public final class StateError {
    public final int code;

    public StateError(int i) {
        this.code = i;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof StateError) {
            StateError other = (StateError) obj;
            if (this.code == other.code) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // XORs the code with 1000003, then multiplies by 1000003 with int overflow wrapping, so
        // equal codes always give equal hashes.
        return (this.code ^ 1000003) * 1000003;
    }

    public final String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("StateError{code=");
        sb.append(this.code);
        // No cause is stored, so the text always ends with cause=null.
        sb.append(", cause=null}");

        return sb.toString();
    }
}
