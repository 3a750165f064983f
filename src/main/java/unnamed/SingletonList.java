/*
 * Immutable list of exactly one element, read from a caller's array at a given offset rather than
 * from a copy.
 */
package unnamed;

import java.util.Objects;

public final class SingletonList extends AbstractImmutableList {
    public final transient Object[] array;
    public final transient int offset;
    public final transient int size;

    public SingletonList(Object[] array, int i) {
        this.array = array;
        this.offset = i;
        this.size = 1;
    }

    @Override
    public final Object get(int i) {
        // Only index 0 passes this check, so get(0) reads array[offset]; a null slot makes
        // requireNonNull throw.
        AnchorsSerializer9.checkElementIndex(i, this.size);
        // elements sit in every second slot, starting at the offset
        Object obj = this.array[i + i + this.offset];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
