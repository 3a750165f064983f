/*
 * Presents the entries of an immutable map as a read-only list whose size is the map's size.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class EntryListView extends ImmutableListBase {
    public final ImmutableMapData map;

    public EntryListView(ImmutableMapData map) {
        this.map = map;
    }

    // keys and values are stored interleaved in one array
    @Override
    public final Object get(int index) {
        ImmutableMapData map = this.map;
        Checks.checkIndex(index, map.size);
        Object[] keysAndValues = map.keysAndValues;
        // Entry i sits at slots 2i and 2i+1, so index 2 reads its key from slot 4 and its value
        // from slot 5; a null in either slot throws.
        int iAdd = index + index;
        Object objRequireNonNull = Objects.requireNonNull(keysAndValues[iAdd]);
        return new AbstractMap.SimpleImmutableEntry(objRequireNonNull, Objects.requireNonNull(keysAndValues[iAdd + 1]));
    }

    @Override
    public final int size() {
        return this.map.size;
    }
}
