/*
 * Persists one fetch result through the tracker, then releases the latch that the await action
 * waits on.
 */
package com.kakao.ad.adid;

import java.util.concurrent.CountDownLatch;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

final class AdIdStoreAction extends Lambda implements Function0 {

    final AdvertisingIdClient.Info info;
    final CountDownLatch latch;

    public AdIdStoreAction(AdvertisingIdClient.Info info, CountDownLatch latch) {
        super(0);
        this.info = info;
        this.latch = latch;
    }

    public final void storeResult() {
        // Stamped even when info is null, so a failed fetch also counts as fresh for the next five
        // minutes, and earlier id and flag values stay in place.
        AdIdTracker.instance.setCachedTime(System.currentTimeMillis());
        if (info != null) {
            AdIdTracker.instance.setAdId(info.getId());
            AdIdTracker.instance.setLimited(info.isLimitAdTrackingEnabled());
        }
        // Counted down last, so the id and flag writes above come before the waiting side is
        // released.
        latch.countDown();
    }

    @Override public Object invoke() {
        storeResult();
        return Unit.INSTANCE;
    }
}
