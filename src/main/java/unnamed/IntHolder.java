/*
 * Mutable serializable int box that starts at zero and prints as its plain decimal value.
 */
package unnamed;

import java.io.Serializable;

public final class IntHolder implements Serializable {
    public int value;

    public IntHolder() {
    }

    public final String toString() {
        return String.valueOf(this.value);
    }

    // the argument is not stored
    public IntHolder(int i) {
    }
}
