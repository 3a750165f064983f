/*
 * A map entry that copies the key and value of the iterator's current entry and writes changes
 * back to the backing IntMap. setValue first compares the map header's modCount with the
 * iterator's expected count and calls StateChecks.fail on a mismatch. Otherwise it puts the new
 * value into the map, updates its cached copy and returns the previous value.
 */
package unnamed;

import java.util.Map;

public final class WrappedEntry implements Map.Entry, IWrappedEntry {

    public final EntryIterator base;
    public final Object key;
    public Object value;

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object obj) {
        WrappedEntry entry = this;
        IteratorBase outerIt = entry.base;
        IntMap outerMap = (IntMap) outerIt.map;
        // the backing map was modified outside this iterator
        if (outerMap.getHeader().modCount != outerIt.expectedModCount) {
            StateChecks.fail();
            return null;
        }
        Object result = this.value;
        // The map is updated before the cached value, so getValue reflects a change only after the
        // write to the map has completed.
        outerMap.put(this.key, obj);
        this.value = obj;
        return result;
    }

    /**
     * base.current must be a Map.Entry at construction; key and value are captured at that moment.
     */
    public WrappedEntry(EntryIterator base) {
        this.base = base;
        Map.Entry current = (Map.Entry) base.current;
        this.key = current.getKey();
        Map.Entry current2 = (Map.Entry) base.current;
        this.value = current2.getValue();
    }
}
