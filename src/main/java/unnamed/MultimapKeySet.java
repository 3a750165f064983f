/*
 * Live key-set view over a map from keys to value collections. It reads through to the map and
 * keeps the owner's totalSize in step when keys are removed. Iteration walks the map's entries
 * through a DelegateIterator, and clear removes keys one by one through that iterator.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class MultimapKeySet extends AbstractMultimapView {
    public final BackingMultimap owner;
    public final Map map;

    public MultimapKeySet(BackingMultimap backingMultimap, Map map) {
        super(3);
        this.owner = backingMultimap;
        map.getClass();
        this.map = map;
    }

    @Override
    public final void clear() {
        Iterator it = iterator();
        while (((DelegateIterator) it).hasNext()) {
            ((DelegateIterator) it).next();
            ((DelegateIterator) it).remove();
        }
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.map.keySet().containsAll(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return this.map.keySet().equals(obj);
    }

    @Override
    public final int hashCode() {
        return this.map.keySet().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        Iterator it = this.map.entrySet().iterator();
        return new DelegateIterator(this, it, 7);
    }

    @Override
    public final boolean remove(Object obj) {
        // Removing a key empties its collection and subtracts that collection's size from
        // owner.totalSize. It returns true only when the key held values; a key mapped to an empty
        // collection is still removed but returns false.
        Collection collection = (Collection) this.map.remove(obj);
        if (collection != null) {
            int size = collection.size();
            collection.clear();
            this.owner.totalSize -= size;
            if (size > 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
