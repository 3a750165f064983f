/*
 * Comparator that chains two item comparators, so the second one decides only when the first
 * reports a tie. Equality, hashing and the text form all follow the comparator array.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;

public final class CompoundOrdering extends FlagOrder implements Serializable {
    public final Comparator[] comparators;

    public CompoundOrdering(ItemComparator first, ItemComparator second) {
        super(0);
        this.comparators = new Comparator[]{first, second};
    }

    @Override
    public final int compare(Object lhs, Object rhs) {
        // Returns the first nonzero result in array order; if the first comparator gives 0 and the
        // second gives -1, the result is -1, and if both tie, it is 0.
        for(int index = 0; true; ++index) {
            Comparator[] comparators = this.comparators;
            if(index >= comparators.length) {
                return 0;
            }
            int result = comparators[index].compare(lhs, rhs);
            if(result != 0) {
                return result;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if(other == this) {
            return true;
        }
        // Two orderings are equal when their comparator arrays match element by element in the
        // same order.
        if(other instanceof CompoundOrdering && Arrays.equals(this.comparators, ((CompoundOrdering)other).comparators)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.comparators);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.concat(new StringBuilder("Ordering.compound("), Arrays.toString(this.comparators), ")");
    }
}
