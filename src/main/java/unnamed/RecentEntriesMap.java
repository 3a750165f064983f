/*
 * LinkedHashMap that keeps at most four entries, dropping the eldest once a put makes five.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RecentEntriesMap extends LinkedHashMap {

    public RecentEntriesMap(int i, float f, boolean z) {
        super(i, f, z);
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry eldest) {
        return size() > 4;
    }
}
