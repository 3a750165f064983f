/*
 * A shared singleton nb0 with no elements. b returns 0, get returns null for every index, iterator
 * yields an EmptyIterator, and c always throws IllegalStateException.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyCollection extends nb0 {
    public static final EmptyCollection EMPTY = new EmptyCollection();

    @Override
    public final int b() {
        return 0;
    }

    @Override
    public final void c(int index, r00 element) {
        throw new IllegalStateException();
    }

    @Override
    public final Object get(int index) {
        return null;
    }

    @Override
    public final Iterator iterator() {
        return new EmptyIterator();
    }
}
