/*
 * A List whose elements are pulled on demand from a SourceIterator into a buffer. get, size and
 * the iterator share that buffer and source. Each element leaves the source once and is then
 * served from the buffer.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Fills the buffer from the source iterator only as far as elements are requested.
public final class LazyList extends AbstractList {
    public static final LogAdapter logger = LogAdapter.forClass(LazyList.class);
    public final List buffer;
    public final SourceIterator source;

    public LazyList(ArrayList arrayList, SourceIterator sourceIterator) {
        this.buffer = arrayList;
        this.source = sourceIterator;
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object get(int i) {
        List list = this.buffer;
        // Each call pulls one element and recurses: with 2 buffered, get(4) appends indices 2, 3
        // and 4 over three nested calls.
        if (list.size() > i) {
            return list.get(i);
        }
        SourceIterator sourceIterator = this.source;
        if (sourceIterator.hasNext()) {
            list.add(sourceIterator.next());
            return get(i);
        }
        // Reached when the source runs out before index i is buffered.
        MultiModeHandler.throwNoSuchElement();
        return null;
    }

    @Override // java.util.AbstractCollection, java.lang.Iterable, java.util.List
    public final Iterator iterator() {
        return new LazyListIterator(this);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final int size() {
        LogAdapter logAdapter = logger;
        logAdapter.logDebug("potentially expensive size() call");
        logAdapter.logDebug("blowup running");
        // Drains every remaining source element into the buffer, so later get calls never touch
        // the source.
        while (true) {
            SourceIterator sourceIterator = this.source;
            boolean hasNext = sourceIterator.hasNext();
            List list = this.buffer;
            if (!hasNext) {
                return list.size();
            }
            list.add(sourceIterator.next());
        }
    }
}
