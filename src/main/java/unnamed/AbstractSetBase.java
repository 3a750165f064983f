/*
 * Gives sets built on ImmutableCollectionBase the java.util.Set rules for equality and hashing.
 * Two sets are equal when their sizes match and this set contains every element of the other. The
 * hash is the sum of the element hashes, so equal sets hash alike whatever their iteration order.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public abstract class AbstractSetBase extends ImmutableCollectionBase implements Set {
    public transient CachedListView map;

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Set) {
                final Set set = (Set) obj;
                // containsAll may throw for null or incompatible elements; either exception is
                // treated as not equal.
                try {
                    if (this.size() == set.size()) {
                        return this.containsAll(set);
                    }
                } catch (final NullPointerException e) {
                } catch (final ClassCastException ex) {
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final Iterator iterator = this.iterator();
        int hashCode = 0;
        while (iterator.hasNext()) {
            Object o = iterator.next();
            // A null element adds 0 to the sum.
            hashCode += ((o != null) ? o.hashCode() : 0);
        }
        return hashCode;
    }
}
