/*
 * Read-only ListIterator over an IndexedList whose cursor sits between elements, from 0 to the
 * size. The size is captured once in the constructor, so hasNext compares against that snapshot
 * rather than the list's current size. next and previous move the cursor and read through
 * list.get. add and set throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class ListItemIterator extends IteratorBase implements ListIterator {
    public int cursor;
    public final IndexedList list;
    public final int size;

    public ListItemIterator(IndexedList list, int index) {
        super(4);
        int size = list.size();
        // An index equal to the size is accepted and places the cursor after the last element;
        // anything outside 0 to size fails.
        if (index < 0 || index > size) {
            Failures.throwIndexOutOfBounds(IndexMessages.positionIndexMessage(index, size, "index"));
            throw null;
        }
        this.size = size;
        this.cursor = index;
        this.list = list;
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
            IndexedList list = this.list;
            int i = this.cursor;
            // next reads the element at the cursor and then advances it; for example, with a
            // three-element list starting at 1, next returns element 1 and nextIndex becomes 2.
            this.cursor = i + 1;
            return list.get(i);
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
            IndexedList list = this.list;
            // previous steps the cursor back first and then reads, so calling next and then
            // previous returns the same element twice.
            int i = this.cursor - 1;
            this.cursor = i;
            return list.get(i);
        }
        MultiModeHandler.throwNoSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        // At the start of the list this gives -1.
        return this.cursor - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
