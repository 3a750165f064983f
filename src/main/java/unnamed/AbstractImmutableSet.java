/*
 * Gives immutable sets the java.util.Set rules for equality and hashing. Two sets are equal when
 * their sizes match and one contains all of the other, and the hash is the sum of the element
 * hashes, so these sets compare and hash alike with other Set types.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public abstract class AbstractImmutableSet extends AbstractImmutableCollection implements Set {
    public transient ImmutableSetView cachedView;

    @Override // java.util.Collection, java.util.Set
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof Set) {
            // containsAll may throw ClassCastException or NullPointerException for elements the
            // other set rejects, and those cases count as not equal.
            try {
                Set set = (Set) other;
                if (size() == set.size()) {
                    return containsAll(set);
                }
                return false;
            } catch (ClassCastException | NullPointerException e) {
            }
        }
        return false;
    }

    @Override // java.util.Collection, java.util.Set
    public final int hashCode() {
        int elementHash;
        Iterator iterator = iterator();
        int i = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (next != null) {
                elementHash = next.hashCode();
            } else {
                elementHash = 0;
            }
            // Int addition wraps on overflow; Integers 1 and 2 give 3, and a null element adds 0.
            i += elementHash;
        }
        return i;
    }
}
