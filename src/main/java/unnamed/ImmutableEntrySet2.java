/*
 * Read-only set of a map's entries, built from an entries array with an offset and a length. Size
 * comes from the stored length, membership is answered by looking the key up in map, and iteration
 * and array copying are delegated to the list view that createAsList builds.
 */
package unnamed;

import java.util.Map;

public final class ImmutableEntrySet2 extends ImmutableSet2 {
    public final transient ImmutableMap2 map;
    public final transient Object[] entries;
    public final transient int offset;
    public final transient int length;

    public ImmutableEntrySet2(ImmutableMap2 map, Object[] entries, int offset, int length) {
        this.map = map;
        this.entries = entries;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final ImmutableList2 createAsList() {
        return new EntrySetListView2(this);
    }

    @Override
    public final boolean contains(Object object) {
        if (object instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)object;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry with a null value never matches; otherwise, any Map.Entry implementation
            // matches when map holds an equal value under its key, so membership does not depend
            // on the objects in entries.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }

        }

        return false;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final ReadOnlyListIterator2 listIterator2() {
        // Iterating starts at index 0 of the list view, so element order is whatever
        // EntrySetListView2 defines.
        return this.asList().listIterator(0);
    }

    @Override
    public final boolean isPartialView() {
        // Always true here, since the set is described by the entries array, offset and length it
        // was given rather than by storage of its own.
        return true;
    }

    @Override
    public final int copyIntoArray(int index, Object[] destination) {
        // Copying also goes through the list view; the returned int comes straight from that
        // view's copyIntoArray.
        return this.asList().copyIntoArray(index, destination);
    }
}
