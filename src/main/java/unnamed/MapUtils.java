/*
 * Static helpers that build, copy and convert Java maps, picking the shared EmptyMap, a singleton
 * map or a LinkedHashMap by size in several conversions. The pair-based builders size their maps
 * with mapCapacity and fill them through putPairs, where a later pair with an equal key overwrites
 * an earlier one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public abstract class MapUtils extends MapsKtBase {
    /**
     * A KeyedMap answers with its snapshot whatever the key. Other maps return the stored value,
     * using containsKey to tell a stored null from an absent key, and throw NoSuchElementException
     * only when the key is absent.
     */
    public static Object getOrImplicitDefault(Object key, Map map) {
        map.getClass();
        if (map instanceof KeyedMap) {
            return ((KeyedMap) map).getSnapshot();
        }
        Object value = map.get(key);
        if (value != null || map.containsKey(key)) {
            return value;
        }
        throw new NoSuchElementException("Key " + key + " is missing in the map.");
    }

    public static HashMap hashMapOf(Pair2... pairs) {
        HashMap map = new HashMap(mapCapacity(pairs.length));
        putPairs(map, pairs);
        return map;
    }

    /**
     * Turns an expected entry count into an initial capacity that stays within the 0.75 load
     * factor: 2 gives 3, 6 gives 6 / 0.75 + 1 = 9, and 2^30 or more gives Integer.MAX_VALUE.
     * Negative input is returned unchanged.
     */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < 1073741824) {
            return (int) ((expectedSize / 0.75f) + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    /**
     * No pairs yields the shared EmptyMap; otherwise entries keep the order of the pairs.
     */
    public static Map mapOf(Pair2... pairs) {
        if (pairs.length > 0) {
            LinkedHashMap map = new LinkedHashMap(mapCapacity(pairs.length));
            putPairs(map, pairs);
            return map;
        }
        return EmptyMap.INSTANCE;
    }

    public static LinkedHashMap linkedMapOf(Pair2... pairs) {
        LinkedHashMap map = new LinkedHashMap(mapCapacity(pairs.length));
        putPairs(map, pairs);
        return map;
    }

    /**
     * Starts from a copy of map, so for keys present in both maps the value from other wins.
     */
    public static LinkedHashMap plus(Map map, Map other) {
        map.getClass();
        other.getClass();
        LinkedHashMap result = new LinkedHashMap(map);
        result.putAll(other);
        return result;
    }

    public static final void putPairs(HashMap map, Pair2[] pairs) {
        for (Pair2 pair : pairs) {
            map.put(pair.first, pair.second);
        }
    }

    /**
     * Returns EmptyList for an empty map, a one-element list for a single entry, and otherwise an
     * ArrayList of pairs in the map's iteration order.
     */
    public static List toList(Map map) {
        map.getClass();
        int size = map.size();
        List index = EmptyList.INSTANCE;
        if (size == 0) {
            return index;
        }
        Iterator iterator = map.entrySet().iterator();
        if (!iterator.hasNext()) {
            return index;
        }
        Map.Entry next = (Map.Entry) iterator.next();
        if (!iterator.hasNext()) {
            return CollectionUtils.singletonList(new Pair2(next.getKey(), next.getValue()));
        }
        ArrayList destination = new ArrayList(map.size());
        destination.add(new Pair2(next.getKey(), next.getValue()));
        do {
            Map.Entry next2 = (Map.Entry) iterator.next();
            destination.add(new Pair2(next2.getKey(), next2.getValue()));
        } while (iterator.hasNext());
        return destination;
    }

    /**
     * Picks the result by list size: EmptyMap for none, a singleton map for one pair, and
     * otherwise an insertion-ordered LinkedHashMap where a repeated key keeps its last value, so
     * three pairs with two equal keys give two entries.
     */
    public static Map toMap(List list) {
        list.getClass();
        if (list instanceof Collection) {
            Collection collection = (Collection) list;
            int size = collection.size();
            if (size != 0) {
                if (size != 1) {
                    Map map = new LinkedHashMap(mapCapacity(collection.size()));
                    for (Pair2 pair2 : (List<Pair2>)list) {
                        map.put(pair2.first, pair2.second);
                    }
                    return map;
                }
                Pair2 pair = (Pair2) (list instanceof List ? ((List) list).get(0) : collection.iterator().next());
                pair.getClass();
                Map map = Collections.singletonMap(pair.first, pair.second);
                map.getClass();
                return map;
            }
        } else {
            LinkedHashMap result = new LinkedHashMap();
            for (Pair2 pair3 : (List<Pair2>)list) {
                result.put(pair3.first, pair3.second);
            }
            int size2 = result.size();
            if (size2 != 0) {
                if (size2 != 1) {
                    return result;
                }
                Map.Entry singleEntry = (Map.Entry) result.entrySet().iterator().next();
                Map map2 = Collections.singletonMap(singleEntry.getKey(), singleEntry.getValue());
                map2.getClass();
                return map2;
            }
        }
        return EmptyMap.INSTANCE;
    }

    /**
     * Empty maps become EmptyMap, a single entry becomes a singleton map, and larger maps become a
     * LinkedHashMap copy.
     */
    public static Map toSingleOrMap(Map map) {
        map.getClass();
        int size = map.size();
        if (size != 0) {
            if (size != 1) {
                return new LinkedHashMap(map);
            }
            Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
            Map singletonMap = Collections.singletonMap(entry.getKey(), entry.getValue());
            singletonMap.getClass();
            return singletonMap;
        }
        return EmptyMap.INSTANCE;
    }

    /**
     * Always returns a new LinkedHashMap, so changes to it do not reach the argument.
     */
    public static LinkedHashMap toMutableMap(Map map) {
        map.getClass();
        return new LinkedHashMap(map);
    }
}
