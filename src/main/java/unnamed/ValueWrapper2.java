/*
 * Holds the duk taken from a y6n's a field. Equality between two holders is decided by bdm.c on
 * their values.
 */
package unnamed;

import java.util.Arrays;

public final class ValueWrapper2 {
    public final duk value;

    public ValueWrapper2(y6n builder) {
        this.value = (duk) builder.a;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ValueWrapper2)) {
            return false;
        }
        return bdm.c(this.value, ((ValueWrapper2) obj).value);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode over a one-element array gives 31 plus the value's hash, or 31 when the
        // value is null.
        return Arrays.hashCode(new Object[]{this.value});
    }
}
