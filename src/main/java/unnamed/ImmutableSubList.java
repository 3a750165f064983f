/*
 * Presents a window of length elements starting at offset in a parent list and shares the parent's
 * backing array. Each position is translated into the parent's positions instead of being stored
 * here.
 */
package unnamed;

public final class ImmutableSubList extends ImmutableList {
    public final ImmutableList parent;
    public final transient int offset;
    public final transient int length;

    public ImmutableSubList(ImmutableList immutableList, int offset, int length) {
        super();
        this.parent = immutableList;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int arrayEnd() {
        // For a parent arrayStart of 5, offset 2 and length 3, arrayStart is 7 and arrayEnd is 10.
        return this.parent.arrayStart() + this.offset + this.length;
    }

    @Override
    public final int arrayStart() {
        return this.parent.arrayStart() + this.offset;
    }

    @Override
    public final Object[] backingArray() {
        return this.parent.backingArray();
    }

    @Override
    public final Object get(int i) {
        ContextUtils2.checkElementIndex(i, this.length);
        return this.parent.get(i + this.offset);
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final ImmutableList subList(int i, int i2) {
        ContextUtils2.checkPositionIndexes(i, i2, this.length);
        int i3 = this.offset;
        // Slicing from the parent with shifted bounds keeps nesting one level deep; with offset 2,
        // subList(1, 3) asks the parent for 3 to 5.
        return this.parent.subList(i + i3, i2 + i3);
    }
}
