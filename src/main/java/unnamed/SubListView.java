/*
 * Read-only window of length elements, starting at offset in another immutable list and sharing
 * that list's backing array.
 */
package unnamed;

public final class SubListView extends BaseImmutableList {
    public final BaseImmutableList delegate;
    public final transient int offset;
    public final transient int length;

    /**
     * No bounds check happens here, so offset plus length must fit within the delegate.
     */
    public SubListView(BaseImmutableList list, int i, int i2) {
        this.delegate = list;
        this.offset = i;
        this.length = i2;
    }

    // End position of this view inside the shared backing array.
    @Override
    public final int arrayEnd() {
        // Example: a delegate that starts at 2, with offset 3 and length 4, gives start 5 and end
        // 9.
        return this.delegate.arrayStart() + this.offset + this.length;
    }

    // Start position of this view inside the shared backing array.
    @Override
    public final int arrayStart() {
        return this.delegate.arrayStart() + this.offset;
    }

    @Override
    public final Object[] backingArray() {
        return this.delegate.backingArray();
    }

    @Override
    public final BaseImmutableList subList(int i, int i2) {
        IndexChecks.checkPositionIndexes(i, i2, this.length);
        int i3 = this.offset;
        // Shifts the checked range by offset and asks the delegate, so the result is a sublist of
        // the delegate rather than a view of this view.
        return this.delegate.subList(i + i3, i2 + i3);
    }

    @Override
    public final Object get(int i) {
        IndexChecks.checkElementIndex(i, this.length);
        return this.delegate.get(i + this.offset);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
