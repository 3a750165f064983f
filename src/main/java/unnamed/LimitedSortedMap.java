/*
 * Splits a map of comparable keys into two parts. Up to capacity of the smallest keys live in a
 * sorted list searched by binary search, and larger keys live in a TreeMap overflow. insert pushes
 * the list's largest entry into the overflow when the list is full, and removeAt pulls the
 * overflow's smallest entry back. As a result, whenever the overflow has entries the list is full
 * and every overflow key exceeds every list key. Both parts start as immutable empty collections
 * that are swapped for mutable ones on first write, and mutators first call ensureMutability,
 * which calls ReadOnlyGuard.fail once isLocked is set.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class LimitedSortedMap extends AbstractMap {
    public static final int EMPTY_SIZE = 0;
    public List<ComparableMapEntry> sortedEntries;
    public final int capacity;
    public Map<Comparable, Object> overflowMap;
    public volatile EntrySetView entrySetView;
    public boolean isLocked;

    public LimitedSortedMap(int maxSize) {
        capacity = maxSize;
        sortedEntries = Collections.emptyList();
        overflowMap = Collections.emptyMap();
    }

    /**
     * Returns the key's index, or -(insertionPoint + 1) when it is absent. With keys [10, 20, 30],
     * key 40 fails the last-element check and returns -4 at once (insertion point 3), while key 25
     * goes through the loop, narrows to left 2 and returns -3.
     */
    public final int binarySearch(Comparable key) {
        int right = sortedEntries.size() - 1;

        // Quick check for the last element
        if (right >= 0) {
            int cmp = key.compareTo(sortedEntries.get(right).key);
            if (cmp > 0) {
                return -(right + 2);
            }
            if (cmp == 0) {
                return right;
            }
        }

        int left = 0;
        while (left <= right) {
            int mid = (left + right) / 2;
            int cmp = key.compareTo(sortedEntries.get(mid).key);
            if (cmp < 0) {
                right = mid - 1;
            } else if (cmp > 0) {
                left = mid + 1;
            } else {
                return mid;
            }
        }
        return -(left + 1);
    }

    public final void ensureMutability() {
        if (isLocked) {
            ReadOnlyGuard.fail();
        }
    }

    public final Iterable overflowEntries() {
        return overflowMap.isEmpty() ? EmptyIterables.EMPTY : overflowMap.entrySet();
    }

    @Override
    public final void clear() {
        ensureMutability();
        if (!sortedEntries.isEmpty()) {
            sortedEntries.clear();
        }
        if (!overflowMap.isEmpty()) {
            overflowMap.clear();
        }
    }

    @Override
    public final boolean containsKey(Object key) {
        return binarySearch((Comparable) key) >= 0 || overflowMap.containsKey((Comparable) key);
    }

    public final SortedMap getOverflowTree() {
        ensureMutability();
        // Only the immutable empty map is swapped for a TreeMap; a non-empty overflow is already a
        // TreeMap, so the cast below holds.
        if (overflowMap.isEmpty() && !(overflowMap instanceof TreeMap)) {
            overflowMap = new TreeMap();
        }
        return (SortedMap) overflowMap;
    }

    public final Object insert(Comparable key, Object value) {
        ensureMutability();
        int index = binarySearch(key);
        if (index >= 0) {
            return sortedEntries.get(index).setValue(value);
        }

        ensureMutability();
        // The list is created lazily and presized to capacity, because it never holds more entries
        // than that.
        if (sortedEntries.isEmpty() && !(sortedEntries instanceof ArrayList)) {
            sortedEntries = new ArrayList<>(capacity);
        }

        int insertionPoint = -(index + 1);
        // The insertion point can reach capacity only when the list is full and the key exceeds
        // all its keys, so such a key goes straight to the overflow.
        if (insertionPoint >= capacity) {
            return getOverflowTree().put(key, value);
        }

        // When the array part is full, its largest entry moves to the overflow tree
        if (sortedEntries.size() == capacity) {
            // With capacity 3 and keys [10, 20, 30], inserting 25 moves 30 into the overflow and
            // leaves the list as [10, 20, 25].
            ComparableMapEntry last = sortedEntries.remove(capacity - 1);
            getOverflowTree().put(last.key, last.value);
        }

        sortedEntries.add(insertionPoint, new ComparableMapEntry(this, key, value));
        return null;
    }

    @Override
    public final Set entrySet() {
        if (entrySetView == null) {
            // The view is built on the first call and reused afterward.
            entrySetView = new EntrySetView(2, this);
        }
        return entrySetView;
    }

    public final Object removeAt(int index) {
        ensureMutability();
        Object oldValue = sortedEntries.remove(index).value;

        if (overflowMap.isEmpty()) {
            return oldValue;
        }

        Iterator<Map.Entry<Comparable, Object>> it = getOverflowTree().entrySet().iterator();
        Map.Entry<Comparable, Object> smallest = it.next();

        // Appending at the end keeps the list sorted because every overflow key exceeds every list
        // key; the iterator then removes that entry from the overflow.
        sortedEntries.add(new ComparableMapEntry(this, smallest.getKey(), smallest.getValue()));
        it.remove();

        return oldValue;
    }

    @Override
    public final Object get(Object key) {
        Comparable comparableKey = (Comparable) key;
        int index = binarySearch(comparableKey);
        return index >= 0 ? sortedEntries.get(index).value : overflowMap.get(comparableKey);
    }

    @Override
    public final Object put(Object key, Object value) {
        // Keys given to put must be FieldKey instances, or the cast throws ClassCastException.
        return insert((FieldKey) key, value);
    }

    @Override
    public final Object remove(Object key) {
        ensureMutability();
        Comparable comparableKey = (Comparable) key;
        int index = binarySearch(comparableKey);
        // A key not found in the list is removed from the overflow, and the result is null when
        // the overflow is empty.
        return index >= 0 ? removeAt(index) : (overflowMap.isEmpty() ? null : overflowMap.remove(comparableKey));
    }

    @Override
    public final int size() {
        return sortedEntries.size() + overflowMap.size();
    }
}
