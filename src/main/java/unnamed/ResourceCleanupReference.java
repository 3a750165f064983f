/*
 * Phantom reference to a cleanable resource. It is enqueued on the given queue once the resource
 * becomes unreachable, and it carries a set and a cleanup action for whoever polls that queue.
 */
package unnamed;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class ResourceCleanupReference extends PhantomReference<CleanableResource> {
    public final Set resources;
    public final CleanupAction action;

    public ResourceCleanupReference(CleanableResource referent, ReferenceQueue queue, Set set, CleanupAction cleanupAction) {
        super(referent, queue);
        this.resources = set;
        this.action = cleanupAction;
    }
}
