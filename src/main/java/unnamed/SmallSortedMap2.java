/*
 * Sorted map that keeps up to 16 entries in a key-ordered list searched by binary search, and any
 * further entries in an overflow map that becomes a TreeMap on first use. An insertion into a full
 * array pushes its largest entry into the overflow, and a removal from the array pulls the
 * smallest overflow entry back in. put, remove and clear first call checkMutable, which refuses
 * changes once immutable is set.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SmallSortedMap2 extends AbstractMap {
    public boolean immutable;
    /**
     * Created on the first entrySet call and reused afterwards.
     */
    public volatile EntrySetView entrySetCache;
    public List smallEntries;
    public Map overflow;
    /**
     * Kept in step with overflow: it is the same empty map at first, then the TreeMap's descending
     * view once getSortedOverflow installs it.
     */
    public Map descendingOverflow;
    public static final int INITIAL_FLAG = 0;

    public final void checkMutable() {
        if (!this.immutable) {
            return;
        }
        ErrorLogger.throwImmutable();
    }

    @Override
    public final void clear() {
        checkMutable();
        // The emptiness checks leave the shared empty collections from create() untouched.
        if (!this.smallEntries.isEmpty()) {
            List list = this.smallEntries;
            list.clear();
        }
        if (!this.overflow.isEmpty()) {
            this.overflow.clear();
        }
    }

    @Override
    public final boolean containsKey(Object key) {
        Comparable key2;
        key2 = (Comparable) key;
        if (binarySearch(key2) >= 0 || this.overflow.containsKey(key2)) {
            return true;
        }
        return false;
    }

    @Override
    public final Object get(Object key) {
        int index;
        Comparable key2;
        key2 = (Comparable) key;
        if ((index = binarySearch(key2)) >= 0) {
            return ((SmallEntry) this.smallEntries.get(index)).value;
        }
        return this.overflow.get(key2);
    }

    @Override
    public final Object put(Object key, Object value) {
        return putInternal((Comparable) key, value);
    }

    @Override
    public final Object remove(Object key) {
        checkMutable();
        Comparable key2 = (Comparable) key;
        final int index = binarySearch(key2);
        if (index >= 0) {
            return removeArrayEntryAt(index);
        }
        // With no overflow entries there is nothing left to search, so null is returned without
        // touching the map.
        if (this.overflow.isEmpty()) {
            return null;
        }
        return this.overflow.remove(key2);
    }

    @Override
    public final int size() {
        return this.smallEntries.size() + this.overflow.size();
    }

    /**
     * Returns the index of key in the array part, or -(insertionPoint + 1) when it is absent. The
     * last entry is checked first, so appending a larger key costs one comparison. For keys [2, 5,
     * 9]: 12 gives -4 (insert at 3); 7 narrows to left 2 and gives -3 (insert at 2); 5 gives 1.
     */
    public final int binarySearch(Comparable key) {
        int left = 0;
        int right = this.smallEntries.size() - 1;
        if (right >= 0) {
            int comp = key.compareTo(((SmallEntry) this.smallEntries.get(right)).key);
            if (comp > 0) {
                return -(right + 2);
            }
            if (comp == 0) {
                return right;
            }
        }
        int comp2;
        while (left <= right) {
            int mid = (left + right) / 2;
            comp2 = key.compareTo(((SmallEntry) this.smallEntries.get(mid)).key);
            if (comp2 < 0) {
                right = mid - 1;
            } else if (comp2 <= 0) {
                return mid;
            } else {
                left = mid + 1;
            }
        }
        return -(left + 1);
    }

    @Override
    public final Set entrySet() {
        if (this.entrySetCache == null) {
            this.entrySetCache = new EntrySetView(3, this);
        }
        return this.entrySetCache;
    }

    public final SortedMap getSortedOverflow() {
        checkMutable();
        // A TreeMap is swapped in only while the overflow is still the empty placeholder. A
        // non-empty overflow is already that TreeMap, because entries enter the overflow only
        // through this method.
        if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            this.overflow = treeMap;
            this.descendingOverflow = treeMap.descendingMap();
        }
        return (SortedMap) this.overflow;
    }

    public final Set getOverflowEntrySet() {
        return this.overflow.isEmpty() ? Collections.emptySet() : this.overflow.entrySet();
    }

    @Override
    public final boolean equals(Object object) {
        int otherSize;
        if (this == object) {
            return true;
        }
        if (!(object instanceof SmallSortedMap2)) {
            return super.equals(object);
        }
        SmallSortedMap2 other = (SmallSortedMap2) object;
        int size = size();
        if (size != other.size()) {
            return false;
        }
        // otherSize holds this map's own array size. When the two array sizes differ, entries are
        // compared through the entry sets instead of position by position.
        otherSize = this.smallEntries.size();
        if (otherSize != other.smallEntries.size()) {
            return ((AbstractSet) this.entrySet()).equals(other.entrySet());
        }
        int i = 0;

        while (i < otherSize) {
            if (!this.getArrayEntry(i).equals(other.getArrayEntry(i))) {
                return false;
            }
            i++;
        }
        // An array size below the total size means the overflow holds entries, which are then
        // compared as maps.
        if (otherSize != size) {
            return this.overflow.equals(other.overflow);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        int i = 0;
        hashCode = 0;
        // Sums the hashes of the array entries and adds the overflow map's hash when it has
        // entries.
        final int arrayLength = this.smallEntries.size();
        while (i < arrayLength) {
            hashCode += ((SmallEntry) this.smallEntries.get(i)).hashCode();
            i++;
        }
        if (this.overflow.size() > 0) {
            hashCode += this.overflow.hashCode();
        }
        return hashCode;
    }

    public final Object putInternal(Comparable key, Object value) {
        checkMutable();
        final int index = binarySearch(key);
        if (index >= 0) {
            return ((SmallEntry) this.smallEntries.get(index)).setValue(value);
        }
        checkMutable();
        // Replaces the empty list from create() with a 16-slot ArrayList on the first insert.
        if (this.smallEntries.isEmpty() && !(this.smallEntries instanceof ArrayList)) {
            this.smallEntries = new ArrayList(16);
        }
        int insertionPoint = -(index + 1);
        // A key that sorts after all 16 array slots goes straight to the overflow.
        if (insertionPoint >= 16) {
            return getSortedOverflow().put(key, value);
        }
        // The array part holds at most 16 entries; the last one moves to the overflow map
        if (this.smallEntries.size() == 16) {
            SmallEntry lastEntry = (SmallEntry) this.smallEntries.remove(15);
            getSortedOverflow().put(lastEntry.key, lastEntry.value);
        }
        // Example: with 16 entries and a new key whose insertion point is 3, the entry at index 15
        // moves to the overflow first, then the new key goes in at 3, which keeps 16 entries in
        // the array.
        this.smallEntries.add(insertionPoint, new SmallEntry(this, key, value));
        return null;
    }

    public final Object removeArrayEntryAt(int i) {
        Iterator it;
        checkMutable();
        // After the removal, the smallest overflow key moves to the end of the array. This keeps
        // the array ordered because every overflow key sorts after every array key.
        Object value = ((SmallEntry) this.smallEntries.remove(i)).value;
        if (!this.overflow.isEmpty()) {
            it = getSortedOverflow().entrySet().iterator();
            Map.Entry entry = (Map.Entry) it.next();
            this.smallEntries.add(new SmallEntry(this, (Comparable) entry.getKey(), entry.getValue()));
            it.remove();
        }
        return value;
    }

    public final Map.Entry getArrayEntry(int i) {
        return (Map.Entry) this.smallEntries.get(i);
    }

    /**
     * Starts with shared empty collections that putInternal and getSortedOverflow replace on the
     * first write; descendingOverflow first aliases the empty overflow.
     */
    public static SmallSortedMap2 create() {
        SmallSortedMap2 map = new SmallSortedMap2();
        map.smallEntries = Collections.emptyList();
        map.overflow = Collections.emptyMap();
        Map descOverflow = map.overflow;
        map.descendingOverflow = descOverflow;
        return map;
    }
}
