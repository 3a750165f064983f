/*
 * Adapts a plain Comparator to the FlagOrder type, delegating compare, equals, hashCode and
 * toString to the wrapped comparator.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;

public final class ComparatorOrdering extends FlagOrder implements Serializable {
    public final Comparator comparator;

    public ComparatorOrdering(Comparator comparator) {
        super(0);
        // Calling getClass() on null throws NullPointerException, so a null comparator fails at
        // construction rather than at the first compare call.
        comparator.getClass();
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object left, Object right) {
        return this.comparator.compare(left, right);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ComparatorOrdering) {
            return this.comparator.equals(((ComparatorOrdering) object).comparator);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.comparator.hashCode();
    }

    @Override
    public final String toString() {
        return this.comparator.toString();
    }
}
