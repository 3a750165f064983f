/*
 * Enumerates the maps of a MapSource, returning each as a new shallow HashMap copy, so callers can
 * change the result without touching the source maps.
 */
package unnamed;

import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

public final class MapEnumeration implements Enumeration {
    public final Enumeration sourceEnum;

    public MapEnumeration(MapSource mainMap) {
        // Iterates mainMap.maps live, so changing that collection during enumeration can throw
        // ConcurrentModificationException.
        this.sourceEnum = Collections.enumeration(mainMap.maps);
    }

    @Override
    public boolean hasMoreElements() {
        return this.sourceEnum.hasMoreElements();
    }

    @Override
    public Object nextElement() {
        Map next = (Map) this.sourceEnum.nextElement();
        return new HashMap(next);
    }
}
