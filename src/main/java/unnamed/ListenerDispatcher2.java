/*
 * Forwards a toggle event to each listener registered on the owner, after asserting which thread
 * it runs on.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public final class ListenerDispatcher2 implements OnToggleListener {
    public final l0g owner;

    public ListenerDispatcher2(l0g owner) {
        this.owner = owner;
    }

    @Override
    public final void onToggled(boolean z) {
        ThreadAssert.assertOnThread();
        ArrayList arrayList;
        synchronized (this.owner) {
            // The set is copied under the owner's lock and the listeners are called outside it, so
            // a listener that adds or removes listeners does not disturb this loop.
            arrayList = new ArrayList((HashSet) this.owner.listeners);
        }
        for (OnToggleListener listener : (ArrayList<OnToggleListener>) arrayList) {
            listener.onToggled(z);
        }
    }
}
