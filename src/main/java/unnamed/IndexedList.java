/*
 * Adapts AbstractList to the abstract size3 and removeAt, forwarding size() and remove(int) to
 * them; subclasses still supply get(int) as AbstractList requires.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class IndexedList extends AbstractList implements List, ContentSource2 {

    public IndexedList() {}

    @Override
    public final Object remove(int i) {
        return removeAt(i);
    }

    @Override
    public final int size() {
        return size3();
    }

    public abstract int size3();

    public abstract Object removeAt(int i);

    public IndexedList(int i) {}

}
