/*
 * Wraps one fixed object so that get returns that same object on each call. Equality is delegated
 * to NullSafe.equal on the wrapped values, the hash follows the value, and the text reads
 * Suppliers.ofInstance(value).
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public final class ConstantSupplier implements ValueProvider4, Serializable {
    public final Object instance;

    public ConstantSupplier(Object instance) {
        super();
        this.instance = instance;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof ConstantSupplier) {
            ConstantSupplier constantSupplier = (ConstantSupplier)object;
            return NullSafe.equal(this.instance, constantSupplier.instance);
        }
        return false;
    }

    @Override
    public final Object get() {
        return this.instance;
    }

    @Override
    public final int hashCode() {
        // Hashing a one-element array gives 31 plus the value's hash, or 31 for null.
        return Arrays.hashCode(new Object[]{this.instance});
    }

    @Override
    public final String toString() {
        return "Suppliers.ofInstance(" + this.instance + ")";
    }
}
