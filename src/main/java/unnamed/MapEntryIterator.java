/*
 * Iterates the entries of one of three sorted map types, chosen by kind. It first goes through the
 * map's indexed entry list by position, then through the entries of its overflow map using an
 * iterator created only when needed. pos keeps counting past the end of the list, and remove uses
 * it to tell which part the last entry came from. canRemove is set by next and cleared by remove,
 * so each remove must follow its own next.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator {
    /**
     * True only between a next call and the next remove, which enforces one removal per returned
     * entry.
     */
    public boolean canRemove;
    /**
     * Created on first use and then kept, so the overflow entries are walked only once per
     * iterator.
     */
    public Iterator innerIterator;
    /**
     * Kind 0 is SmallSortedMap, kind 1 is LimitedSortedMap, and any other value is
     * SmallSortedMap2. The map is cast to the matching type on every call.
     */
    public final int kind;
    public final AbstractMap map;
    /**
     * Starts at -1 so the first next reads index 0.
     */
    public int pos;

    public MapEntryIterator(AbstractMap abstractMap, int i) {
        this.kind = i;
        this.map = abstractMap;
        this.pos = -1;
    }

    /**
     * Each kind reads its own overflow field and creates the entry-set iterator at most once.
     */
    public final Iterator getInnerIterator() {
        switch (this.kind) {
            case 0:
                if (this.innerIterator == null) {
                    this.innerIterator = ((SmallSortedMap) this.map).overflowMap.entrySet().iterator();
                }
                return this.innerIterator;
            case 1:
                if (this.innerIterator == null) {
                    this.innerIterator = ((LimitedSortedMap) this.map).overflowMap.entrySet().iterator();
                }
                return this.innerIterator;
            default:
                if (this.innerIterator == null) {
                    this.innerIterator = ((SmallSortedMap2) this.map).overflow.entrySet().iterator();
                }
                return this.innerIterator;
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        AbstractMap abstractMap = this.map;
        switch (this.kind) {
            case 0:
                // List entries remain while pos + 1 is below the list size. Past that, kinds 0 and
                // other check for an empty overflow first, so the inner iterator is not created
                // when there is nothing to iterate; kind 1 always creates it.
                if (this.pos + 1 >= ((SmallSortedMap) abstractMap).smallList.size()) {
                    SmallSortedMap smallSortedMap = (SmallSortedMap) abstractMap;
                    if (!smallSortedMap.overflowMap.isEmpty() && getInnerIterator().hasNext()) {
                        return true;
                    }
                    return false;
                }
                return true;
            case 1:
                if (this.pos + 1 >= ((LimitedSortedMap) abstractMap).sortedEntries.size()) {
                    if (getInnerIterator().hasNext()) {
                        return true;
                    }
                    return false;
                }
                return true;
            default:
                int i = this.pos;
                if (i + 1 >= ((SmallSortedMap2) abstractMap).smallEntries.size()) {
                    SmallSortedMap2 smallSortedMap2 = (SmallSortedMap2) abstractMap;
                    if (!smallSortedMap2.overflow.isEmpty() && getInnerIterator().hasNext()) {
                        return true;
                    }
                    return false;
                }
                return true;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        AbstractMap abstractMap = this.map;
        switch (this.kind) {
            case 0:
                this.canRemove = true;
                // pos is incremented even when the entry comes from overflow. For example, with 2
                // list entries the calls give pos 0 and 1 from the list, then 2 from overflow.
                int i = this.pos + 1;
                this.pos = i;
                SmallSortedMap smallSortedMap = (SmallSortedMap) abstractMap;
                if (i < smallSortedMap.smallList.size()) {
                    return (Map.Entry) smallSortedMap.smallList.get(this.pos);
                }
                return (Map.Entry) getInnerIterator().next();
            case 1:
                this.canRemove = true;
                int i2 = this.pos + 1;
                this.pos = i2;
                LimitedSortedMap limitedSortedMap = (LimitedSortedMap) abstractMap;
                if (i2 < limitedSortedMap.sortedEntries.size()) {
                    return (Map.Entry) limitedSortedMap.sortedEntries.get(this.pos);
                }
                return (Map.Entry) getInnerIterator().next();
            default:
                this.canRemove = true;
                int i3 = this.pos + 1;
                this.pos = i3;
                SmallSortedMap2 smallSortedMap2 = (SmallSortedMap2) abstractMap;
                if (i3 < smallSortedMap2.smallEntries.size()) {
                    return (Map.Entry) smallSortedMap2.smallEntries.get(this.pos);
                }
                return (Map.Entry) getInnerIterator().next();
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        int i;
        AbstractMap abstractMap = this.map;
        switch (this.kind) {
            case 0:
                SmallSortedMap smallSortedMap = (SmallSortedMap) abstractMap;
                if (this.canRemove) {
                    this.canRemove = false;
                    int unset = SmallSortedMap.UNSET;
                    smallSortedMap.checkMutable();
                    int index = this.pos;
                    // If the last entry came from the list, pos is moved back one so the following
                    // next reads the same index again. For example, after returning index 1 from
                    // [a, b, c], removal sets pos to 0 and the next call reads index 1, which
                    // holds c if later entries move down.
                    if (index < smallSortedMap.smallList.size()) {
                        i = this.pos;
                        this.pos = i - 1;
                        smallSortedMap.removeALPEntryAt(i);
                        return;
                    }
                    // Overflow entries are removed through the inner iterator, which is the one
                    // that returned them.
                    getInnerIterator().remove();
                    return;
                }
                // Calling remove before any next, or twice in a row, ends up here.
                CoroutineErrors.throwIllegalState("remove() was called before next()");
                return;
            case 1:
                LimitedSortedMap limitedSortedMap = (LimitedSortedMap) abstractMap;
                if (this.canRemove) {
                    this.canRemove = false;
                    int defaultValue = LimitedSortedMap.DEFAULT_VALUE;
                    // Same order as kind 0: clear the flag, check mutability, then remove from the
                    // list or from overflow.
                    limitedSortedMap.checkMutable();
                    int index2 = this.pos;
                    if (index2 < limitedSortedMap.sortedEntries.size()) {
                        i = this.pos;
                        this.pos = i - 1;
                        limitedSortedMap.removeALPEntryAt(i);
                        return;
                    }
                    getInnerIterator().remove();
                    return;
                }
                CoroutineErrors.throwIllegalState("remove() was called before next()");
                return;
            default:
                SmallSortedMap2 smallSortedMap2 = (SmallSortedMap2) abstractMap;
                if (this.canRemove) {
                    this.canRemove = false;
                    int initialFlag = SmallSortedMap2.INITIAL_FLAG;
                    // Same order again, using the array-entry removal of SmallSortedMap2.
                    smallSortedMap2.checkMutable();
                    int index3 = this.pos;
                    if (index3 < smallSortedMap2.smallEntries.size()) {
                        i = this.pos;
                        this.pos = i - 1;
                        smallSortedMap2.removeArrayEntryAt(i);
                        return;
                    }
                    getInnerIterator().remove();
                    return;
                }
                CoroutineErrors.throwIllegalState("remove() was called before next()");
                return;
        }
    }
}
