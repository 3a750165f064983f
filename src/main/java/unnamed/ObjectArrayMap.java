/*
 * Map built on ArrayMapBase. The entry, key and value views are created on first request and
 * cached, so each later call returns the same object. The key-based bulk helpers act directly on
 * the backing arrays through containsKey, remove, keyAt and removeAt.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ObjectArrayMap extends ArrayMapBase implements Map {
    public EntrySetView entrySetCache;
    public KeySetView keySetCache;
    public ValuesView valuesCache;

    @Override
    public final Set entrySet() {
        EntrySetView entrySetView = this.entrySetCache;
        if (entrySetView != null) {
            return entrySetView;
        }
        EntrySetView entrySetView2 = new EntrySetView(0, this);
        this.entrySetCache = entrySetView2;
        return entrySetView2;
    }

    /**
     * Stops at the first missing key; an empty collection gives true.
     */
    public final boolean containsAllKeys(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!super.containsKey(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Set keySet() {
        KeySetView keySetView = this.keySetCache;
        if (keySetView != null) {
            return keySetView;
        }
        KeySetView keySetView2 = new KeySetView(this);
        this.keySetCache = keySetView2;
        return keySetView2;
    }

    /**
     * Keys that are not present are ignored; returns true only when the size changed.
     */
    public final boolean removeAllKeys(Collection collection) {
        int i = this.size;
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            super.remove(it.next());
        }
        return i != this.size;
    }

    public final boolean retainAllKeys(Collection collection) {
        int i = this.size;
        // Walks from the last index down, so removeAt does not shift entries that are still to be
        // checked.
        for (int i2 = i - 1; i2 >= 0; i2--) {
            if (!collection.contains(keyAt(i2))) {
                removeAt(i2);
            }
        }
        return i != this.size;
    }

    @Override
    public final Collection values() {
        ValuesView valuesView = this.valuesCache;
        if (valuesView != null) {
            return valuesView;
        }
        ValuesView valuesView2 = new ValuesView(this);
        this.valuesCache = valuesView2;
        return valuesView2;
    }

    @Override
    public final void putAll(Map map) {
        int i = this.size;
        // Capacity is sized for the case where no keys overlap, so the loop needs no further
        // growth; duplicate keys just overwrite values.
        ensureCapacity(map.size() + i);
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            put(entry.getKey(), entry.getValue());
        }
    }

    public ObjectArrayMap(ArrayMapBase arrayMapBase) {
        super(arrayMapBase);
    }

    public ObjectArrayMap(int i) {
        super(i);
    }
}
