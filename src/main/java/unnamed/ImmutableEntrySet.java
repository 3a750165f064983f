/*
 * Exposes an entry view over a ReadOnlyMap. Membership is checked against the map, while iteration
 * and array copying go through an EntrySetAsList that is built lazily and cached in the inherited
 * map field.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet extends AbstractSetBase {
    public final transient Object[] entries;
    public final transient int size;
    public final transient ReadOnlyMap map2;

    public ImmutableEntrySet(ReadOnlyMap map, Object[] entries) {
        super();
        this.map2 = map;
        this.entries = entries;
        // Size is fixed at 1 here, independent of the length of entries.
        this.size = 1;
    }

    @Override
    public final int copyIntoArray(Object[] target) {
        IndexedCollection list = this.map;
        if(list == null) {
            list = new EntrySetAsList(this);
            this.map = list;
        }
        return list.copyIntoArray(target);
    }

    @Override
    public final boolean contains(Object candidate) {
        boolean found = false;
        if(candidate instanceof Map.Entry) {
            Object key = ((Map.Entry)candidate).getKey();
            Object value = ((Map.Entry)candidate).getValue();
            // A null value never matches, so an entry whose value is null is reported absent even
            // if the map holds its key.
            if(value != null && value.equals(this.map2.get(key))) {
                return true;
            }
        }
        return found;
    }

    @Override
    public final Iterator iterator() {
        IndexedCollection list = this.map;
        if(list == null) {
            list = new EntrySetAsList(this);
            this.map = list;
        }
        return list.listIterator(0);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
