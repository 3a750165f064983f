/*
 * java.util.Set adapter over a b8c. Reads go through the set field and writes through mutableSet,
 * and both hold the same instance, so changes are visible at once. The element count is kept in
 * b8c.g, and each bulk operation reports a change by comparing that count before and after. addAll
 * and removeAll work directly on the b8c arrays: a holds the metadata bytes, b the elements, c the
 * insertion-order links, d and e the tail and head slots, and f the probe mask.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MutableScatterSetWrapper implements uha, Set, ReadOnlyCollection {

    public final b8c set;

    /**
     * The same object as set; it is kept as a separate field only to separate reads from writes.
     */
    public final b8c mutableSet;

    public MutableScatterSetWrapper(b8c b8cVar) {
        // Rejects a null backing set with NullPointerException.
        b8cVar.getClass();
        this.set = b8cVar;
        this.mutableSet = b8cVar;
    }

    @Override
    public final boolean add(Object obj) {
        return this.mutableSet.a(obj);
    }

    @Override
    public final boolean addAll(Collection collection) {
        collection.getClass();
        Iterable iterable = (Iterable) collection;
        b8c target = this.mutableSet;
        int sizeBefore = target.g;
        for (Object obj : iterable) {
            // Store the element and link its slot after the current tail of the insertion order.
            int slot = target.d(obj);
            target.b[slot] = obj;
            long[] links = target.c;
            int tail = target.d;
            // The new slot's link word keeps the old tail in its low 31 bits and sets its
            // next-link bits to all ones, marking it as the last entry.
            links[slot] = tail & 0x7fffffffL | 0x3fffffff80000000L;
            // Integer.MAX_VALUE in d means there is no tail yet, because the order is empty, so
            // there is no previous entry to relink.
            if (tail != Integer.MAX_VALUE) {
                // The old tail keeps its top two bits and its previous-link bits, and only its
                // next link is replaced by the new slot.
                links[tail] = (slot & 0x7fffffffL) << 31 | links[tail] & 0xc00000007fffffffL;
            }
            target.d = slot;
            // The first element added to an empty order also becomes the head.
            if (target.e == Integer.MAX_VALUE) {
                target.e = slot;
            }
        }
        // True only if at least one element was new; adding only duplicates returns false.
        return sizeBefore != target.g;
    }

    @Override
    public final void clear() {
        this.mutableSet.b();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.set.c(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        collection.getClass();
        for (Object obj : collection) {
            if (!this.set.c(obj)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required, so subclasses and other Set implementations never
        // compare equal even when they hold the same elements.
        if (obj == null || MutableScatterSetWrapper.class != obj.getClass()) {
            return false;
        }
        return UiComposablesKt.areEqual(this.set, ((MutableScatterSetWrapper) obj).set);
    }

    @Override
    public final int hashCode() {
        return this.set.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.set.g == 0;
    }

    @Override
    public final Iterator iterator() {
        return new bd7(this);
    }

    @Override
    public final boolean remove(Object obj) {
        return this.mutableSet.g(obj);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        Iterable iterable = (Iterable) collection;
        b8c target = this.mutableSet;
        int sizeBefore = target.g;
        Iterator iterator = iterable.iterator();
        // Find each element by probing the metadata groups and remove its slot when found.
        elements: while (true) {
            boolean hasNext = iterator.hasNext();
            int probeStep = 0;
            if (!hasNext) {
                break;
            }
            Object element = iterator.next();
            // Null elements hash as 0; the multiply and shift-xor spread the hash code's bits
            // before it is split.
            int scrambled = (element != null ? element.hashCode() : 0) * -862048943;
            int hash = scrambled ^ scrambled << 16;
            // The low 7 bits are compared against the metadata bytes, and the remaining bits
            // choose the starting probe position inside the mask.
            int hashLow = hash & 0x7f;
            int mask = target.f;
            int probeIndex = hash >>> 7 & mask;
            while (true) {
                long[] metadata = target.a;
                int wordIndex = probeIndex >> 3;
                int shift = (probeIndex & 7) << 3;
                long low = metadata[wordIndex] >>> shift;
                // When shift is 0, Java's shift by 64 would leave the next word unchanged, so the
                // sign-derived mask drops it and the group comes from one word only.
                long group = metadata[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
                long diff = hashLow * 72340172838076673L ^ group;
                // Marks every byte in the eight-byte group whose value equals hashLow; these are
                // only candidates and must still be confirmed against the stored element.
                long matches = ~diff & diff - 72340172838076673L & 0x8080808080808080L;
                while (true) {
                    int slot;
                    if (matches != 0L) {
                        slot = (Long.numberOfTrailingZeros(matches) >> 3) + probeIndex & mask;
                        // A candidate whose stored element differs is a hash collision, so its
                        // lowest match bit is cleared and the next candidate is tried.
                        if (!UiComposablesKt.areEqual(target.b[slot], element)) {
                            matches &= matches - 1L;
                            continue;
                        }
                    } else {
                        // If the group contains an empty marker, the element cannot sit further
                        // along the probe sequence, so it is absent and slot -1 skips removal.
                        if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                            // Each further group is tried at a step that grows by 8 each time,
                            // wrapping around with the mask.
                            probeStep += 8;
                            probeIndex = probeIndex + probeStep & mask;
                            break;
                        }
                        slot = -1;
                    }
                    if (slot >= 0) {
                        target.h(slot);
                    }
                    continue elements;
                }
            }
        }
        // True only if at least one element was actually present and removed.
        return sizeBefore != target.g;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        // A null collection is rejected before the backing set decides what to keep.
        return this.mutableSet.i(collection);
    }

    @Override
    public final int size() {
        return this.set.g;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        objArr.getClass();
        return SearchHistoryScreenKt.copyToArray(this, objArr);
    }

    @Override
    public final String toString() {
        return this.set.toString();
    }

    @Override
    public final Object[] toArray() {
        return SearchHistoryScreenKt.toObjectArray(this);
    }
}
