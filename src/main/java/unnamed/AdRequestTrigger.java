/*
 * Starts a fresh ad request each time an ad load succeeds or fails. Each request is gated by a
 * feature flag, a connectivity restriction check and a cap read from the flag registry. The
 * request count is static and guarded by LOCK, so the cap applies across all instances in the
 * process rather than per trigger.
 */
package unnamed;

import android.os.Bundle;

public final class AdRequestTrigger implements AdLoadedListener, AdFailedListener {
    /**
     * Incremented after each request is started and never reset in this class, so once it reaches
     * the limit no further requests are made.
     */
    public static int sRequestCount;
    public static final Object LOCK = new Object();
    public final AdLoader adLoader;
    public final ConnectivityChecker connectivity;

    public AdRequestTrigger(AdLoader adLoader, ConnectivityChecker connectivity) {
        this.adLoader = adLoader;
        this.connectivity = connectivity;
    }

    public final void fetchAd(boolean isRequestPolicy) {
        FlagKey flagKey = FlagKeys.requestTriggerEnabled;
        FlagRegistry flagRegistry = FlagRegistry.instance;
        // Both conditions must hold: the enabled flag is true and connectivity is not restricted;
        // otherwise the call does nothing.
        if ((Boolean) flagRegistry.store.get(flagKey) && !this.connectivity.isRestricted()) {
            Object lock = LOCK;
            int count;
            int limit;
            // Only the counter read happens under the lock; the request itself runs outside it.
            synchronized (lock) {
                count = sRequestCount;
                FlagKey flagKey2 = FlagKeys.requestTriggerLimit;
                limit = (Integer) flagRegistry.store.get(flagKey2);
            }
            // Example: limit 3 and count 2 lets the request go ahead and raises the count to 3, so
            // the next call skips.
            if (count < limit) {
                AdLoader loader = this.adLoader;
                Bundle bundle = new Bundle();
                PendingRequest pendingRequest = loader.source.request(bundle);
                RequestCallback callback = new RequestCallback(loader, isRequestPolicy, 16);
                SharedExecutor executor = ThreadPools.sharedDispatcher;
                // The callback runs on the shared executor when the pending request completes, and
                // it carries the isRequestPolicy value given to fetchAd.
                pendingRequest.addListener(new CallbackRunnable(0, pendingRequest, callback), executor);
                synchronized (lock) {
                    sRequestCount++;
                    return;
                }
            }
        }
    }

    @Override
    public final void onAdLoaded() {
        // A successful load passes true to the request callback.
        fetchAd(true);
    }

    @Override
    public final void onAdFailedToLoad(com.google.android.gms.ads.internal.client.zze error) {
        // A failed load passes false; the error itself is not used.
        fetchAd(false);
    }
}
