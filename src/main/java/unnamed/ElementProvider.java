/*
 * Gives a map iterator the element at a position of an IndexedArrayMap: the key, an IndexedEntry
 * for that position, or the value. The kind fixed at construction decides which of the three is
 * returned.
 */
package unnamed;

public final class ElementProvider extends MapIterator2 {
    public final int kind;
    public final IndexedArrayMap source;

    public ElementProvider(IndexedArrayMap source, int kind) {
        super(source, (byte) 0);
        this.kind = kind;
        this.source = source;
    }

    // Kind 0 yields keys, kind 1 entries, anything else values.
    @Override
    public final Object valueAt(int index) {
        int kind = this.kind;
        IndexedArrayMap source = this.source;
        switch (kind) {
            case 0:
                {
                    Object sentinel = IndexedArrayMap.EMPTY_MARKER;
                    // The index must lie within the array's length. The backing array is read
                    // directly, so an index outside it throws ArrayIndexOutOfBoundsException.
                    return source.keyArray()[index];
                }
            case 1:
                return new IndexedEntry(source, index);
            default:
                {
                    Object sentinel = IndexedArrayMap.EMPTY_MARKER;
                    return source.valueArray()[index];
                }
        }
    }
}
