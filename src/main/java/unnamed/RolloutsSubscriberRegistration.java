package unnamed;

import android.util.Log;
import java.util.Set;
import java.util.concurrent.Executor;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/**
 * Registers the crash reporter's rollouts subscriber once the remote config component is available.
 * Moved whole from SwitchingCallback (an R8-merged callback; ruling 19:40 (c)): nothing of the
 * start ring or the community closure builds it. The target must be the type the method casts it
 * to.
 */
public final class RolloutsSubscriberRegistration implements Deferred.DeferredHandler {
    public final int kind;

    public final Object target;

    public RolloutsSubscriberRegistration(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void handle(Provider action) {
        RolloutsSubscriber subscriber = (RolloutsSubscriber) this.target;
        // The subscriber is added to the "firebase" store first. Then, once the active config task
        // completes, both are handed on through the store's executor.
        SqlCacheIndexStore sqlCacheIndexStore = ((ConfigComponentRegistry) (ConfigProvider) action.get()).get("firebase").rolloutsStore;
        ((Set) sqlCacheIndexStore.subscribers).add(subscriber);
        final Task2 task2 = ((ActiveConfigSource) sqlCacheIndexStore.fetcher).getActive();
        task2.addListener((Executor) sqlCacheIndexStore.executor, new EventRunnable(sqlCacheIndexStore, 12, task2, subscriber));
        // Level 3 is Log.DEBUG.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
        }
    }
}
