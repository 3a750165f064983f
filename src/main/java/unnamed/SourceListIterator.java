/*
 * Read-only list iterator that maps every element from the wrapped iterator through the source
 * list's transformer. The index and hasPrevious queries go straight to the wrapped iterator, while
 * add and set always throw.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ListIterator;

public final class SourceListIterator extends BaseListIterator implements ListIterator {
    public final int variant;
    public final AbstractList source;

    /**
     * The wrapped iterator is handed to the base class, which stores it as iterator.
     */
    public SourceListIterator(AbstractList list, ListIterator listIterator, int i) {
        super(listIterator, 1);
        this.variant = i;
        this.source = list;
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object transform(Object obj) {
        // With variant 0, source must be a ListTransformSource; with any other variant, it must be
        // a ListTransformSource2. Otherwise the cast throws ClassCastException.
        switch (this.variant) {
            case 0:
                return ((MappingFunction) ((ListTransformSource) this.source).transformer).apply(obj);
            default:
                return ((MappingFunction) ((ListTransformSource2) this.source).transformer).apply(obj);
        }
    }

    @Override
    public final boolean hasPrevious() {
        return ((ListIterator) this.iterator).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        return ((ListIterator) this.iterator).nextIndex();
    }

    @Override
    public final Object previous() {
        // Only element values pass through transform; positions stay those of the wrapped
        // iterator.
        return transform(((ListIterator) this.iterator).previous());
    }

    @Override
    public final int previousIndex() {
        return ((ListIterator) this.iterator).previousIndex();
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
