/*
 * Mutable, serializable box around a long that prints as its decimal value; both constructors
 * leave it at 0.
 */
package unnamed;

import java.io.Serializable;

public final class LongHolder implements Serializable {
    
    public long value;

    public LongHolder() {
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }

    public LongHolder(int i) {
    }
}
