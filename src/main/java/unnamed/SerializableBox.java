/*
 * Mutable Serializable holder for one value. Its text form is that of the value, or "null" when
 * the value is null.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableBox implements Serializable {
    public Object value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
