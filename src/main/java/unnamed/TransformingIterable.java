/*
 * Iterable that wraps another iterable. Each iterator call wraps a fresh source iterator in a
 * FilteringIterator with the stored transform, so the result can be iterated more than once.
 */
package unnamed;

import java.util.Iterator;

public final class TransformingIterable extends AbstractIterable {
    public final Iterable iterable;
    public final Transform transform;

    public TransformingIterable(Iterable iterable, Transform transform) {
        this.iterable = iterable;
        this.transform = transform;
    }

    public final Iterator iterator() {
        Iterator it = this.iterable.iterator();
        it.getClass();
        return new FilteringIterator(it, this.transform);
    }
}
