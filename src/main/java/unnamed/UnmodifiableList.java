/*
 * Base for read-only lists. Every index-based mutator throws UnsupportedOperationException, and
 * iteration goes through ArrayIterator and ReadOnlyListIterator. Equality, hashing and searches
 * follow the java.util.List rules and use only iteration.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class UnmodifiableList extends ReadOnlyCollectionBase implements List {

    public UnmodifiableList() {}

    @Override
    public Iterator iterator() {
        return new ArrayIterator(this, 0);
    }

    @Override
    public int lastIndexOf(final Object element) {
        // Starts the iterator past the last element and walks backwards. After previous() returns
        // an element, nextIndex() is that element's index, so for [a, b, a], searching for a
        // returns 2.
        final ListIterator listIterator = this.listIterator(this.size());
        while (listIterator.hasPrevious()) {
            Object next = listIterator.previous();
            if (EqualityUtils.areEqual(next, element)) {
                return listIterator.nextIndex();
            }
        }
        return -1;
    }

    @Override
    public ListIterator listIterator() {
        return new ReadOnlyListIterator(this, 0);
    }

    @Override
    public List subList(final int n, final int n2) {
        return new SubListView2(this, n, n2);
    }

    @Override
    public final void add(final int n, final Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(final int n, final Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof List)) {
            return false;
        }
        final Collection collection = (Collection) o;
        // Sizes are compared first, so the parallel walk below never moves the other iterator past
        // its end.
        if (this.size() == collection.size()) {
            final Iterator iterator = collection.iterator();
            final Iterator iterator2 = this.iterator();
            while (iterator2.hasNext()) {
                // Elements are compared in order with areEqual, and the first mismatch ends the
                // check.
                if (!EqualityUtils.areEqual(iterator2.next(), iterator.next())) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final Iterator iterator = this.iterator();
        // Starts at 1 and multiplies by 31 before adding each element's hash, with null as 0. The
        // empty list hashes to 1, and [null] hashes to 31.
        int i = 1;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            i = i * 31 + ((next != null) ? next.hashCode() : 0);
        }
        return i;
    }

    @Override
    public int indexOf(final Object element) {
        final Iterator iterator = this.iterator();
        int index = 0;
        // Scans forward and returns the position of the first match, or -1 when nothing matches.
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (EqualityUtils.areEqual(next, element)) {
                return index;
            }
            ++index;
        }
        return -1;
    }

    @Override
    public final Object remove(final int n) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object set(final int n, final Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public ListIterator listIterator(final int n) {
        return new ReadOnlyListIterator(this, n);
    }

    public UnmodifiableList(int i) {}
}
