/*
 * Checks that source, target and scope are non-null and creates a private lock object. None of the
 * three arguments is stored.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Objects;

public final class SyncGate {
    public final Object lock;

    public SyncGate(SyncSource source, SyncTarget target, CoroutineScope scope) {
        Objects.requireNonNull(source);
        Objects.requireNonNull(target);
        Objects.requireNonNull(scope);
        this.lock = new Object();
        new LinkedHashSet<>();
    }

}
