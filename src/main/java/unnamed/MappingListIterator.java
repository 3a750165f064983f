/*
 * ListIterator view that transforms each element it returns while leaving navigation to the
 * wrapped iterator. The transform is the apply_2 function held in b0 of the owning list, which is
 * read as an e8b when kind is 0 and as an f8b otherwise. Modification through add or set is
 * rejected, so the view is read-only.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ListIterator;

public final class MappingListIterator extends q9h implements ListIterator {
    public final int kind;
    public final AbstractList source;

    public MappingListIterator(AbstractList list, ListIterator iterator, int kind) {
        super(iterator, 0);
        this.kind = kind;
        this.source = list;
    }

    @Override
    public final Object a(Object obj) {
        // Chooses how to cast the source list; a kind that does not match the list's real class
        // fails with ClassCastException on the first element.
        int kind = this.kind;
        AbstractList list = this.source;
        switch (kind) {
            case 0:
                return ((aa7) ((e8b) list).b0).apply_2(obj);
            default:
                return ((aa7) ((f8b) list).b0).apply_2(obj);
        }
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    /**
     * Position queries are answered unmapped by a0, so indices always match those of the
     * underlying list.
     */
    @Override
    public final boolean hasPrevious() {
        return ((ListIterator) this.a0).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        return ((ListIterator) this.a0).nextIndex();
    }

    @Override
    public final Object previous() {
        // Backward traversal is mapped in the same way as the element hook a.
        return a(((ListIterator) this.a0).previous());
    }

    @Override
    public final int previousIndex() {
        return ((ListIterator) this.a0).previousIndex();
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
