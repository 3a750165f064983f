/*
 * Wraps a KeyData so it can serve as a hash key: two wrappers are equal when their keys are equal,
 * and the hash comes from the key's value field.
 */
package unnamed;

import android.util.SparseBooleanArray;

public final class KeyWrapper2 {
    public final KeyData key;

    static {
        new SparseBooleanArray();
        StateChecks.check(!false);
        ScreenUtils.fromInt(0);
    }

    public KeyWrapper2(KeyData key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyWrapper2)) {
            return false;
        }
        return this.key.equals(((KeyWrapper2) obj).key);
    }

    @Override
    public final int hashCode() {
        return this.key.value.hashCode();
    }
}
