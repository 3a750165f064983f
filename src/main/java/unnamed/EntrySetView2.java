/*
 * Entry-set view of a multimap's map view. size, contains and iteration read the backing map's
 * submap, while clear, remove and retainAll write through to the backing map or the multimap's
 * storage. Bulk operations first try a shared or inherited implementation. On
 * UnsupportedOperationException they fall back to working element by element.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class EntrySetView2 extends ViewSet {
    public final MultimapMapView backingMap;

    public EntrySetView2(MultimapMapView mapView) {
        super(2);
        this.backingMap = mapView;
    }

    @Override
    public final void clear() {
        this.backingMap.clear();
    }

    @Override
    public final Iterator iterator() {
        return new DelegateIterator(this.backingMap, (byte) 0);
    }

    @Override
    public final int size() {
        return this.backingMap.submap.size();
    }

    @Override
    public final boolean contains(Object obj) {
        Collection entries = this.backingMap.submap.entrySet();
        Objects.requireNonNull(entries);
        // Lookups that reject the argument's type or a null count as not contained.
        try {
            return entries.contains(obj);
        } catch (ClassCastException | NullPointerException e) {
            return false;
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.backingMap.isEmpty();
    }

    @Override
    public final boolean remove(Object obj) {
        // Only entries actually present go on, so an unknown entry or a non-entry object returns
        // false without touching the multimap.
        if (!contains(obj)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Objects.requireNonNull(entry);
        MultimapMapView mapView = this.backingMap;
        Object key = entry.getKey();
        MapBackedMultimap multimap = (MapBackedMultimap) mapView.multimap;
        StorageMap storage = multimap.map;
        Object removed = null;
        try {
            removed = storage.remove(key);
        } catch (ClassCastException | NullPointerException e) {
            // A key the map cannot hold is treated as absent.
        }
        Collection collection = (Collection) removed;
        // The key's whole value collection is removed and emptied, and its size is taken off
        // totalSize; a key with 3 values lowers totalSize by 3.
        if (collection != null) {
            int size = collection.size();
            collection.clear();
            multimap.totalSize -= size;
        }
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        try {
            // The null check sits inside the try, but only UnsupportedOperationException is
            // caught, so a null argument still ends in NullPointerException.
            if (collection == null) {
                throw new NullPointerException();
            }
            return CollectionUtils.removeAllImpl(this, (Collection) collection);
        } catch (UnsupportedOperationException unused) {
            // The fallback ORs each removal result, so true means at least one entry was removed.
            Iterator it = collection.iterator();
            boolean z = false;
            while (it.hasNext()) {
                z |= remove(it.next());
            }
            return z;
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        try {
            if (collection == null) {
                throw new NullPointerException();
            }
            return super.retainAll((Collection) collection);
        } catch (UnsupportedOperationException unused) {
            // Capacity chosen so the expected number of keys fits without rehashing.
            int size = collection.size();
            // For example, size 2 gives 3 and size 6 gives 8; sizes of 2^30 and above use
            // Integer.MAX_VALUE.
            if (size < 3) {
                if (size < 0) {
                    Checks.throwIllegalArgument(MessageText.withNumber(size, "expectedSize cannot be negative but was: "));
                    return false;
                }
                size++;
            } else if (size < 1073741824) {
                size = (int) Math.ceil(size / 0.75);
            } else {
                size = Integer.MAX_VALUE;
            }
            HashSet keys = new HashSet<>(size);
            for (Object obj : collection) {
                // Keys of entries present here are collected. Retaining them on the key set then
                // drops every other key with all its values.
                if (contains(obj) && (obj instanceof Map.Entry)) {
                    keys.add(((Map.Entry) obj).getKey());
                }
            }
            return ((ViewSet) ((MapBackedMultimap) this.backingMap.multimap).keySet()).retainAll(keys);
        }
    }
}
