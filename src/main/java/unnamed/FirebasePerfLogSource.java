/*
 * Maps four numeric log source ids to their names in an unmodifiable map, and reports the name
 * this flag is looked up under.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;

public final class FirebasePerfLogSource extends ConfigFlag {
    public static FirebasePerfLogSource INSTANCE;
    public static final Map sourceNames;
    static {
        AbstractMap sourceNameMap = new LogSourceMap();
        sourceNameMap.put(Long.valueOf(461L), "FIREPERF_AUTOPUSH");
        sourceNameMap.put(Long.valueOf(462L), "FIREPERF");
        sourceNameMap.put(Long.valueOf(675L), "FIREPERF_INTERNAL_LOW");
        sourceNameMap.put(Long.valueOf(676L), "FIREPERF_INTERNAL_HIGH");
        // The keys are boxed Long values, so a lookup with an Integer key finds nothing.
        sourceNames = Collections.unmodifiableMap(sourceNameMap);
    }

    @Override
    public final String getSourceName() {
        return "com.google.firebase.perf.LogSourceName";
    }
}
