/*
 * Map whose keys must be Comparable. The smallest keys sit in a sorted list of at most 16
 * SmallEntry objects, and every larger key sits in a TreeMap that is allocated only when needed.
 * Lookups try the list through findIndex first and fall back to the overflow map. putEntry and
 * removeAt move entries across the boundary so the list always holds the smallest keys. clear, put
 * and remove pass through checkMutable, which rejects them once isImmutable is set.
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

// Sorted map keeping up to 16 entries in a sorted list and the rest in an overflow TreeMap.
public final class SmallSortedMap
extends AbstractMap {
    public static final int UNSET;
    /**
     * Starts as an immutable empty list and becomes an ArrayList of capacity 16 on the first
     * insert; keys stay in strictly ascending order.
     */
    public List smallList;
    /**
     * Remains an empty placeholder until the first overflow, then becomes a TreeMap. It is
     * non-empty only while smallList holds 16 entries.
     */
    public Map overflowMap;
    public boolean isImmutable;
    public volatile EntrySetView entrySetView;
    public Map descendingOverflow;

    /**
     * Both maps start as the same shared empty map, so nothing is allocated until the first put.
     */
    public static SmallSortedMap create() {
        SmallSortedMap smallSortedMap = new SmallSortedMap();
        smallSortedMap.smallList = Collections.emptyList();
        smallSortedMap.descendingOverflow = smallSortedMap.overflowMap = Collections.emptyMap();
        return smallSortedMap;
    }

    // Binary search in the sorted list; returns -(insertion point + 1) when the key is absent.
    public final int findIndex(Comparable comparable) {
        // The last key is checked first, so appending a key larger than all others costs one
        // comparison. With keys 1, 3, 5 and key 7 the result is -(3+1) = -4.
        int n = this.smallList.size();
        int n3 = n - 1;
        if (n3 >= 0) {
            int n4 = comparable.compareTo(((SmallEntry)this.smallList.get(n3)).key);
            if (n4 > 0) {
                return - (n + 1);
            }
            if (n4 == 0) {
                return n3;
            }
        }
        int n2 = 0;
        while (n2 <= n3) {
            // Binary search over indices n2 to n3. With keys 1, 3, 5 and key 4, it ends with n2 =
            // 2 and returns -3.
            int n5 = (n2 + n3) / 2;
            int n4 = comparable.compareTo(((SmallEntry)this.smallList.get(n5)).key);
            if (n4 < 0) {
                n3 = n5 - 1;
                continue;
            }
            if (n4 <= 0) {
                return n5;
            }
            n2 = n5 + 1;
        }
        return - (n2 + 1);
    }

    public final void checkMutable() {
        if (!this.isImmutable) {
            return;
        }
        MutationGuard.rejectMutation();
    }

    public final Map.Entry getEntryAt(int n) {
        return (Map.Entry)this.smallList.get(n);
    }

    @Override
    public final void clear() {
        this.checkMutable();
        if (!this.smallList.isEmpty()) {
            this.smallList.clear();
        }
        if (!this.overflowMap.isEmpty()) {
            this.overflowMap.clear();
        }
    }

    @Override
    public final boolean containsKey(Object object) {
        // A key that is not Comparable throws ClassCastException here.
        object = (Comparable)object;
        boolean bl = true;
        if (this.findIndex((Comparable)object) < 0 && !this.overflowMap.containsKey(object)) {
            bl = false;
        }
        return bl;
    }

    @Override
    public final Set entrySet() {
        if (this.entrySetView == null) {
            this.entrySetView = new EntrySetView(1, this);
        }
        return this.entrySetView;
    }

    @Override
    public final boolean equals(Object object) {
        boolean bl;
        if (this == object) {
            return true;
        }
        if (!(object instanceof SmallSortedMap)) {
            return super.equals(object);
        }
        object = (SmallSortedMap)object;
        int n = this.size();
        if (n != ((SmallSortedMap)object).size()) {
            return false;
        }
        int n2 = this.smallList.size();
        // Equal sizes but different list lengths fall back to comparing the generic entry sets.
        if (n2 != ((SmallSortedMap)object).smallList.size()) {
            Set set = this.entrySet();
            object = ((SmallSortedMap)object).entrySet();
            return ((AbstractSet)set).equals(object);
        }
        for (int i = 0; i < n2; ++i) {
            if (this.getEntryAt(i).equals(((SmallSortedMap)object).getEntryAt(i))) continue;
            return false;
        }
        // n2 equal to n means neither map has overflow entries, since the total sizes already
        // match.
        if (n2 != n) {
            bl = this.overflowMap.equals(((SmallSortedMap)object).overflowMap);
        } else {
            bl = true;
        }
        return bl;
    }

    @Override
    public final Object get(Object object) {
        object = (Comparable)object;
        int n = this.findIndex((Comparable)object);
        if (n >= 0) {
            return ((SmallEntry)this.smallList.get(n)).value;
        }
        return this.overflowMap.get(object);
    }

    @Override
    public final int hashCode() {
        // Sums the entry hashes the way Map.hashCode does, so the result matches an equal map of
        // another type, provided SmallEntry follows the Map.Entry hash rule.
        int n = this.smallList.size();
        int n2 = 0;
        for (int i = 0; i < n; ++i) {
            n2 += ((SmallEntry)this.smallList.get(i)).hashCode();
        }
        n = n2;
        if (this.overflowMap.size() > 0) {
            n = n2 + this.overflowMap.hashCode();
        }
        return n;
    }

    @Override
    public final Object put(Object object, Object object2) {
        return this.putEntry((Comparable)object, object2);
    }

    @Override
    public final Object remove(Object object) {
        this.checkMutable();
        object = (Comparable)object;
        int n = this.findIndex((Comparable)object);
        if (n >= 0) {
            return this.removeAt(n);
        }
        if (this.overflowMap.isEmpty()) {
            return null;
        }
        return this.overflowMap.remove(object);
    }

    @Override
    public final int size() {
        return this.smallList.size() + this.overflowMap.size();
    }

    static {
        UNSET = 0;
    }

    public final Set overflowEntrySet() {
        return (Set)(this.overflowMap.isEmpty() ? Collections.emptySet() : this.overflowMap.entrySet());
    }

    public final SortedMap getOrCreateOverflow() {
        Map map;
        this.checkMutable();
        // Installs a TreeMap only on first use and refreshes descendingOverflow with it. Because
        // this calls checkMutable, it is rejected on an immutable map even when it is only used
        // for reading.
        if (this.overflowMap.isEmpty() && !(this.overflowMap instanceof TreeMap)) {
            this.overflowMap = map = new TreeMap();
            this.descendingOverflow = ((TreeMap)this.overflowMap).descendingMap();
        }
        return (SortedMap)this.overflowMap;
    }

    /**
     * For a key already in the list this returns the old value. For a key already in the overflow,
     * the insertion point is 16 and TreeMap.put returns the old value.
     */
    public final Object putEntry(Comparable comparable, Object object) {
        this.checkMutable();
        int n = this.findIndex(comparable);
        if (n >= 0) {
            return ((SmallEntry)this.smallList.get(n)).setValue(object);
        }
        this.checkMutable();
        if (this.smallList.isEmpty() && !(this.smallList instanceof ArrayList)) {
            this.smallList = new ArrayList(16);
        }
        // n now holds the insertion point. A value of 16 or more means the list is full and the
        // key exceeds every key in it, so the key goes straight to the overflow.
        if ((n = - (n + 1)) >= 16) {
            return this.getOrCreateOverflow().put(comparable, object);
        }
        // A full list first spills its largest entry into the overflow, keeping 16 entries, all
        // below any overflow key. Example: inserting at index 3 moves entry 15 out, then the new
        // entry lands at 3.
        if (this.smallList.size() == 16) {
            SmallEntry smallEntry = (SmallEntry)this.smallList.remove(15);
            this.getOrCreateOverflow().put(smallEntry.key, smallEntry.value);
        }
        this.smallList.add(n, new SmallEntry(this, comparable, object));
        return null;
    }

    public final Object removeAt(int n) {
        this.checkMutable();
        Object object = ((SmallEntry)this.smallList.remove(n)).value;
        if (!this.overflowMap.isEmpty()) {
            // The smallest overflow entry is appended to the list, which stays sorted because
            // every overflow key exceeds every list key. iterator.remove then drops it from the
            // overflow.
            Iterator iterator = this.getOrCreateOverflow().entrySet().iterator();
            Map.Entry entry = (Map.Entry)iterator.next();
            this.smallList.add(new SmallEntry(this, (Comparable)entry.getKey(), entry.getValue()));
            iterator.remove();
        }
        return object;
    }
}
