/*
 * Exposes a fixed Object array as an indexed sequence through the LinkIterator base.
 */
package unnamed;

public final class ArrayBackedList extends LinkIterator {
    public final Object[] values;
    /**
     * Shared instance over a zero-length array.
     */
    public static final ArrayBackedList EMPTY = new ArrayBackedList(new Object[0]);

    public ArrayBackedList(Object[] values) {
        super(values.length, 0);
        this.values = values;
    }

    @Override
    public final Object get(int index) {
        return this.values[index];
    }
}
