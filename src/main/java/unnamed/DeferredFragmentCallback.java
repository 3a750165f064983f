/*
 * Forwards each launch to whatever ActivityLauncher the shared AtomicReference holds at call time,
 * so the target can be set after construction; while the reference is null, launch raises an
 * illegal-state error instead.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredFragmentCallback extends ActivityLauncher {

    public final AtomicReference target;

    public DeferredFragmentCallback(AtomicReference atomicReference) {
        this.target = atomicReference;
    }

    @Override // unnamed.ActivityLauncher
    public final void launch(Object obj) {
        ActivityLauncher activityLauncher = (ActivityLauncher) this.target.get();
        if (activityLauncher != null) {
            activityLauncher.launch(obj);
        } else {
            CoroutineErrors.throwIllegalState("Operation cannot be started before fragment is in created state");
        }
    }
}
