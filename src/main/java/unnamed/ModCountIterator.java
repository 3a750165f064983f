/*
 * Iterator over a SingletonMap's single entry that fails fast on modification. The map's mod count
 * is captured at construction and rechecked by next and remove.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

public final class ModCountIterator implements Iterator {
    public final SingletonMap map;
    public final int expectedModCount;
    public boolean done;

    public ModCountIterator(SingletonMap singletonMap) {
        this.map = singletonMap;
        this.expectedModCount = SingletonMap.initialModCount(singletonMap);
    }

    public final void checkModCount() {
        SingletonMap singletonMap = this.map;
        if (SingletonMap.currentModCount(singletonMap) != this.expectedModCount) {
            StringBuilder sb = new StringBuilder("ModCount: ");
            sb.append(SingletonMap.reportedModCount(singletonMap));
            sb.append("; expected: ");
            sb.append(this.expectedModCount);
            throw new ConcurrentModificationException(sb.toString());
        }
    }

    @Override
    public final boolean hasNext() {
        return !this.done;
    }

    @Override
    public final Object next() {
        if (this.done) {
            MultiModeHandler.throwNoSuchElement();
            return null;
        }
        // done is set before the check, so a failed check still leaves the iterator exhausted.
        this.done = true;
        checkModCount();
        return this.map.entry;
    }

    @Override
    public final void remove() {
        checkModCount();
        // Removing the only entry is done by clearing the whole map.
        this.map.clear();
    }
}
