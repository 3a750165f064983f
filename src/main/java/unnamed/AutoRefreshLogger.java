/*
 * When the lifecycle starts, asks the login repository to refresh the login under a label holding
 * a random UUID.
 */
package unnamed;

import java.util.UUID;

import net.daum.mf.login.model.DaumLoginRequestKey;

public final class AutoRefreshLogger implements AppLifecycleObserver {
    @Override
    public final void onStart(final LifecycleHolder2 lifecycleHolder2) {
        DaumLoginRequestKey.Companion.getClass();
        LoginRepository.refreshLogin("AutoRefreshing(" + UUID.randomUUID() + ")");
    }
}
