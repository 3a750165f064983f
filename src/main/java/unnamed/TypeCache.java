/*
 * Holds a lookup cache, a pending-key slot, and one shared entry built entirely from Object.class.
 */
package unnamed;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class TypeCache {
    /**
     * The entry has exactly one path step, with an empty list, and the same instance is shared by
     * every TypeCache.
     */
    public static final PathEntry EMPTY_ENTRY = new PathEntry(Object.class, Object.class, Object.class, Collections.singletonList(new PathStep(Object.class, Object.class, Object.class, Collections.EMPTY_LIST, new ErrorReporterHolder(14), null)), null);
    public final ObjectArrayMap cache = new ObjectArrayMap(0);
    public final AtomicReference pendingKey = new AtomicReference();
}
