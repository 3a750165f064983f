/*
 * A list iterator over an IndexedList that moves a cursor in both directions and rejects add and
 * set with UnsupportedOperationException. The size is read once in the constructor, and hasNext
 * tests the cursor against that stored value.
 */
package unnamed;

import java.util.ListIterator;

public final class ReadOnlyListIterator extends IteratorBase implements ListIterator {
    public int cursor;
    public final IndexedList list;
    public final int size;

    public ReadOnlyListIterator(IndexedList list, int index) {
        super(1);
        this.list = list;
        int size = list.size();
        this.size = size;
        // The start index may equal the size, which places the cursor at the end, but may not
        // exceed it; a size of 3 allows 0 to 3.
        if (index < 0 || index > size) {
            IndexErrors.raise(IndexMessages.describe(index, size, "index"));
            throw null;
        }
        this.cursor = index;
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final Object getElement(int i) {
        return this.list.get(i);
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // next returns the element at the current cursor and then advances, so from cursor 0
            // it returns element 0 and leaves the cursor at 1.
            int i = this.cursor;
            this.cursor = i + 1;
            return getElement(i);
        }
        MultiModeHandler.throwNoSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            // previous steps back first and returns that element, so a next followed by a previous
            // returns the same element twice.
            int i = this.cursor - 1;
            this.cursor = i;
            return getElement(i);
        }
        MultiModeHandler.throwNoSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        // This returns -1 when the cursor is at the start.
        return this.cursor - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
