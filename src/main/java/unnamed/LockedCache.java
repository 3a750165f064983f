/*
 * Provides one lock object per instance, created with it and never replaced.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class LockedCache {
    public final Object lock = new Object();

    public LockedCache() {
        new LinkedHashMap<>();
        new LinkedHashSet<>();
    }
}
