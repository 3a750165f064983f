/*
 * Exposes its two nullable Long fields as a HashMap keyed by Integer 0 and 1.
 */
package unnamed;

import java.util.HashMap;

public final class LongPairMap extends TrackerProvider {
    public Long first;
    public Long second;

    @Override
    public final HashMap toMap() {
        HashMap result = new HashMap();
        result.put(0, first);
        result.put(1, second);
        return result;
    }
}
