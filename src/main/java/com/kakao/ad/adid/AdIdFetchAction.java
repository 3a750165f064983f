/*
 * Asks Google Play services for the advertising id info on a worker and always queues a store
 * action afterwards. The result is null on any failure, yet the store step still runs, so the
 * shared latch is counted down and the waiting side does not sit out its five-second timeout. Each
 * failure kind is logged as a warning instead of being thrown.
 */
package com.kakao.ad.adid;

import android.content.Context;

import java.util.concurrent.CountDownLatch;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import com.kakao.ad.common.TaskDispatcher;
import com.kakao.ad.logging.Logger2;

final class AdIdFetchAction extends Lambda implements Function0 {

    final Context context;
    final CountDownLatch latch;

    public AdIdFetchAction(Context context, CountDownLatch latch) {
        super(0);
        this.context = context;
        this.latch = latch;
    }

    public final void fetchAdId() {
        AdvertisingIdClient.Info adInfo = null;
        try {
            // Lets the checked exception be caught although the call does not declare it.
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // Blocking call into Play services, which must not run on the main thread.
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
        } catch (ClassNotFoundException ignored) {
            Logger2.warnWithDefaults(Logger2.instance, "Failed to get advertising id: Could not find Google Play services API class.", null, 2, null);
        } catch (Throwable throwable) {
            // Missing Play services gets its own message; any other throwable, errors included, is
            // logged with its text.
            if (AdIdTracker.instance.isServicesUnavailable(throwable)) {
                Logger2.warnWithDefaults(Logger2.instance, "Failed to get advertising id: Google Play services is not available.", null, 2, null);
            } else {
                Logger2.warnWithDefaults(Logger2.instance, "Failed to get advertising id: " + throwable, null, 2, null);
            }
        }

        // Reached after both success and failure, so a failed lookup still stamps the cache time.
        TaskDispatcher.instance.submitCallback(new AdIdStoreAction(adInfo, latch));
    }

    @Override public Object invoke() {
        fetchAdId();
        return Unit.INSTANCE;
    }
}
