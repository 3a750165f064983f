/*
 * A singleton over preference keys that hold the advertising id, its limit-tracking flag and the
 * time of the last fetch. requestAdId answers straight from those keys while the stamp is fresh.
 * Otherwise it queues a fetch action and an await action that share a one-count latch, so the
 * callback runs once the store step has finished or five seconds have passed.
 */
package com.kakao.ad.adid;

import android.content.Context;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function2;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.kakao.ad.common.PreferenceStore;
import com.kakao.ad.common.TaskDispatcher;

public final class AdIdTracker {

    public static final AdIdTracker instance = new AdIdTracker();

    private AdIdTracker() {}

    final boolean isLimited() {
        // Defaults to true, so with nothing stored tracking counts as limited.
        return PreferenceStore.instance.getBoolean("kakao_ad_tracker_limited", true);
    }

    private final long getCachedTime() {
        return PreferenceStore.instance.getLong("kakao_ad_tracker_cached_time", 0L);
    }

    public final void requestAdId(Context context, Function2 callback) {
        long elapsed = System.currentTimeMillis() - getCachedTime();
        // Fresh means 0 to 300000 ms inclusive. A never-set stamp of 0 gives an elapsed time equal
        // to now, and a clock set back gives a negative one; both start a fetch.
        if (elapsed >= 0 && elapsed < 1000 * 60 * 5 + 1) {
            callback.invoke(getAdId(), isLimited());
            return;
        }

        CountDownLatch latch = new CountDownLatch(1);
        TaskDispatcher.instance.submit(new AdIdFetchAction(context, latch));
        TaskDispatcher.instance.submit(new AdIdAwaitAction(latch, callback));
    }

    void setCachedTime(long millis) {
        PreferenceStore.instance.putLong("kakao_ad_tracker_cached_time", millis);
    }

    String getAdId() {
        return PreferenceStore.instance.getString("kakao_ad_tracker_adid", null);
    }

    void setAdId(String adId) {
        PreferenceStore.instance.putString("kakao_ad_tracker_adid", adId);
    }

    void setLimited(boolean limited) {
        PreferenceStore.instance.putBoolean("kakao_ad_tracker_limited", limited);
    }

    boolean isServicesUnavailable(Throwable throwable) {
        try {
            // Loading the class fails when it is missing at runtime.
            @SuppressWarnings("unused")
            Class<?> present = GooglePlayServicesNotAvailableException.class;
            // Reached only when the class could be referenced; if it cannot, the catch reports
            // false.
            return throwable instanceof GooglePlayServicesNotAvailableException;
        } catch (Throwable ignored) {
            return false;
        }
    }
}
