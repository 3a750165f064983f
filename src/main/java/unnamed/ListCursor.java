/*
 * ListIterator that reads and changes a backing list through a single cursor index, starting at an
 * index the caller chooses. next reads at the cursor and then advances it. previous moves the
 * cursor back and then reads. add inserts at the cursor and advances it. remove deletes the
 * element just before the cursor and moves back. set replaces the element at the current cursor.
 * Every change goes directly to the list.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.List;
import java.util.ListIterator;

public final class ListCursor implements ListIterator, KMappedMarker
{
    public final List list;
    public int cursor;
    
    public ListCursor(final List list, final int cursor) {
        this.list = list;
        this.cursor = cursor;
    }
    
    @Override
    public final void add(final Object o) {
        this.list.add(this.cursor, o);
        ++this.cursor;
    }
    
    @Override
    public final boolean hasNext() {
        return this.cursor < this.list.size();
    }
    
    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }
    
    @Override
    public final Object next() {
        // Post-increment: with the cursor at 2, this reads index 2 and leaves the cursor at 3.
        return this.list.get(this.cursor++);
    }
    
    @Override
    public final int nextIndex() {
        return this.cursor;
    }
    
    @Override
    public final Object previous() {
        // Pre-decrement: with the cursor at 3, this moves it to 2 and reads index 2.
        return this.list.get(--this.cursor);
    }
    
    @Override
    public final int previousIndex() {
        return this.cursor - 1;
    }
    
    @Override
    public final void remove() {
        // Deletes index cursor − 1 and steps back one; with the cursor at 0 the index is −1.
        this.list.remove(--this.cursor);
    }
    
    @Override
    public final void set(final Object o) {
        this.list.set(this.cursor, o);
    }
}
