/*
 * Holds a map paired with a key set; the getClass calls reject a null for either with
 * NullPointerException.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class MapKeysPair {
    public final Map map;
    public final Set keys;

    public MapKeysPair(Map map, Set keys) {
        map.getClass();
        keys.getClass();
        this.map = map;
        this.keys = keys;
    }
}
