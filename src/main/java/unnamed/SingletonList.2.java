/*
 * Presents a single KeyHolder at a fixed index as a size-one list that rejects writes.
 */
package unnamed;

import java.util.Iterator;

public final class SingletonList extends BaseList {
    public final KeyHolder element;
    public final int index;

    @Override
    public final int size() {
        return 1;
    }

    public SingletonList(int index, KeyHolder keyValuePair) {
        this.element = keyValuePair;
        this.index = index;
    }

    @Override
    public final Iterator iterator() {
        return new SingletonIterator(this, 2);
    }

    @Override
    public final void set(int index, KeyHolder keyHolder) {
        throw new IllegalStateException();
    }

    @Override
    public final Object get(int index) {
        // Any other index yields null, not an exception: with index 5, get(5) returns the element
        // and get(0) returns null.
        if (index != this.index) {
            return null;
        }
        return this.element;
    }
}
