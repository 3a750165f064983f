/*
 * Read-only list view of an EntryStorage's pairs. Each get builds a new immutable Map.Entry from
 * the interleaved key/value array.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class ImmutableEntryList extends ImmutableList {
    public final EntryStorage map;

    public ImmutableEntryList(EntryStorage entryStorage) {
        super();
        this.map = entryStorage;
    }

    // Keys and values are stored interleaved: key at 2 * i, value at 2 * i + 1.
    @Override
    public final Object get(int i) {
        EntryStorage entryStorage = this.map;
        // Bounds are checked against the pair count, not the array length. For example, size 3
        // allows i from 0 to 2, which reads array slots 0 to 5.
        FeedSlotUtils.checkElementIndex(i, entryStorage.size);
        Object[] objArr = entryStorage.keysAndValues;
        int i1 = i + i;
        Object obj = objArr[i1];
        // A null key or value in a slot in range throws NullPointerException instead of producing
        // an entry.
        Objects.requireNonNull(obj);
        Object obj2 = objArr[i1 + 1];
        Objects.requireNonNull(obj2);
        return new AbstractMap.SimpleImmutableEntry<>(obj, obj2);
    }

    @Override
    public final int size() {
        return this.map.size;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }
}
