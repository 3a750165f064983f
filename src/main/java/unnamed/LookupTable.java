/*
 * Pairs an index map with an item list; EMPTY uses the shared empty map and list, which reject
 * changes.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class LookupTable {

    public static final LookupTable EMPTY = new LookupTable(Collections.EMPTY_MAP, Collections.EMPTY_LIST);
    public final Map index;
    public final List items;

    public LookupTable(final Map index, final List items) {
        this.index = index;
        this.items = items;
    }
}
