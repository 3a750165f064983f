/*
 * Set-backed cache whose notifyListeners dispatches a new ListenerCallback(0) on every call.
 */
package unnamed;

import java.util.Set;

public final class SelectionSet extends KeyedExecutorCache implements Listener {
    @Override
    public final void notifyListeners() {
        dispatch(new ListenerCallback(0));
    }

    public SelectionSet(Set set) {
        super(set);
    }
}
