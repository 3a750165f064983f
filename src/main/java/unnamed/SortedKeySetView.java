/*
 * Exposes the keys of a multimap's sorted backing map as a SortedSet. Ordering queries go straight
 * to that map. Each range method wraps the matching headMap, subMap or tailMap view in a new
 * SortedKeySetView tied to the same multimap.
 */
package unnamed;

import java.util.Comparator;
import java.util.SortedMap;
import java.util.SortedSet;

public class SortedKeySetView extends MultimapKeySet implements SortedSet {
    public final MapBasedMultimap outer;

    public SortedKeySetView(MapBasedMultimap multimap, SortedMap sortedMap) {
        super(multimap, sortedMap);
        this.outer = multimap;
    }

    public SortedMap getSortedMap() {
        return (SortedMap) this.map;
    }

    @Override
    public final Comparator comparator() {
        return getSortedMap().comparator();
    }

    @Override
    public final Object first() {
        // Follows SortedMap.firstKey, which throws NoSuchElementException when the map has no
        // keys; last behaves the same way.
        return getSortedMap().firstKey();
    }

    @Override
    public SortedSet headSet(Object obj) {
        return new SortedKeySetView(this.outer, getSortedMap().headMap(obj));
    }

    @Override
    public final Object last() {
        return getSortedMap().lastKey();
    }

    @Override
    public SortedSet subSet(Object obj, Object obj2) {
        return new SortedKeySetView(this.outer, getSortedMap().subMap(obj, obj2));
    }

    @Override
    public SortedSet tailSet(Object obj) {
        return new SortedKeySetView(this.outer, getSortedMap().tailMap(obj));
    }
}
