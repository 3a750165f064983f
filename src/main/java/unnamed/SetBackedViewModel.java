/*
 * Executor cache built from a set that dispatches a new SdkUtilities(27) action when it is
 * cleared.
 */
package unnamed;

import java.util.Set;

public final class SetBackedViewModel extends KeyedExecutorCache implements ClearableCallback {
    public SetBackedViewModel(Set set) {
        super(set);
    }

    @Override
    public final void onCleared() {
        dispatch(new SdkUtilities(27));
    }
}
