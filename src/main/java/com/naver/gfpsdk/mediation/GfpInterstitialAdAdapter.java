/*
 * Base for interstitial ad adapters: it tracks one load-and-show cycle, reports each lifecycle
 * step to the event reporter and forwards it to an InterstitialAdapterListener. Once loaded,
 * adLoaded starts an expiration timer that calls markExpired. The first showAd cancels that timer
 * and sets showAdCalled. isAdInvalidated combines the expired flag, the shown flag and isActive to
 * tell whether the ad can still be used. Most event methods act only while isActive() is true.
 * getAdapterListener substitutes a no-op listener when none is set, so callbacks can be made at
 * any time.
 */
package com.naver.gfpsdk.mediation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.naver.gfpsdk.GfpError;
import com.naver.gfpsdk.internal.Ad;
import com.naver.gfpsdk.internal.EventReporterQueries;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdErrorCategory;
import unnamed.AdRequest;
import unnamed.AdRequestParams;
import unnamed.CreativeType;
import unnamed.EventTrackingType;
import unnamed.GfpErrorCode;
import unnamed.InterstitialAdOptions;
import unnamed.Logger4;
import unnamed.TimeoutTimer;
import unnamed.TrackingUrlDispatcher;

public abstract class GfpInterstitialAdAdapter extends GfpAdAdapter {
    public static final String interstitialLogTag = "GfpInterstitialAdAdapter";

    /**
     * Sentinel that getExpirationDelay returns to turn off the expiration timer;
     * INVALID_ELAPSED_TIME shares the same value of -1.
     */
    protected static final Long INVALID_EXPIRE_TIME = -1L;
    protected static final Long INVALID_ELAPSED_TIME = INVALID_EXPIRE_TIME;

    /**
     * Must be assigned before a request, because preRequestAd throws when it is still null.
     */
    protected InterstitialAdOptions interstitialAdOptions;
    /**
     * Set only by markExpired; once true, isAdInvalidated reports the ad as unusable.
     */
    protected final AtomicBoolean isAdExpiration = new AtomicBoolean(false);
    /**
     * Set by the first successful showAd; any later showAd call is rejected while it stays true.
     */
    protected AtomicBoolean showAdCalled = new AtomicBoolean(false);
    /**
     * Timer built on a main-looper Handler; adLoaded schedules expiry on it, and showAd, destroy
     * and stopAllAction cancel it.
     */
    public final TimeoutTimer scheduler = new TimeoutTimer(new Handler(Looper.getMainLooper()));

    public InterstitialAdapterListener adapterListener;

    public GfpInterstitialAdAdapter(
        final Context context,
        final AdRequestParams adRequestParams,
        final Ad ad,
        final TrackingUrlDispatcher eventReporter,
        final Bundle extra
    ) {
        super(context, adRequestParams, ad, eventReporter, extra);
    }

    @Override
    public void preRequestAd() {
        super.preRequestAd();
        // The parent's checks run first, then a missing options object is rejected with a
        // NullPointerException before any request starts.
        if (interstitialAdOptions == null) {
            throw new NullPointerException("Interstitial ad options is null.");
        }
    }

    public final void requestAd(
        @NonNull final AdRequest adRequest,
        @NonNull final InterstitialAdapterListener listener
    ) {
        throw null;
    }

    /**
     * Must not return null, because adLoaded unboxes the result; returning INVALID_EXPIRE_TIME
     * skips scheduling, and the value is also printed in the expiry warning.
     */
    public abstract Long getExpirationDelay();

    /**
     * <p>
     * GFP가 인터스티셜 광고를 노출할 준비가 되었는지 여부를 확인합니다.
     * </p>
     *
     * @return 광고가 준비되었으면 true, 아니면 false
     */
    public abstract boolean isLoaded();

    /**
     * <p>
     * 인터스티셜 광고를 보여줍니다.
     * </p>
     *
     * @param activity 광고를 노출할 액티비티
     * @return 서드파티 광고 노출 명령이 가능하면 true, 아니면 false
     */
    public boolean showAd(final Activity activity) {
        // adAttached runs before the duplicate check, so even a repeated call records ATTACHED and
        // the RENDERED state while the adapter is active.
        adAttached();
        // For example, the first call passes and returns true; a second call reports
        // INTERSTITIAL_RENDERING_ERROR through adError and returns false.
        if (showAdCalled.get()) {
            final String message = getClass().getSimpleName() + " has already been tried or shown.";
            final GfpError error = GfpError.create(GfpErrorCode.INTERSTITIAL_RENDERING_ERROR, "GFP_FAILED_TO_RENDER_INTERSTITIAL_AD", message);
            adError(error);
            return false;
        }
        // Cancelling here keeps markExpired from flagging an ad that is already being shown.
        scheduler.cancel();
        showAdCalled.set(true);
        return true;
    }

    /**
     * Adapter가 더 이상 실행되지 않도록 조치합니다.
     */
    @Override
    public void destroy() {
        super.destroy();
        // Cancels the pending expiry task so markExpired does not run after teardown; with the
        // listener cleared, later callbacks go to a fresh no-op listener.
        scheduler.cancel();
        adapterListener = null;
    }

    /*
     * ----------------------------------------------------------------------
     * START Observer
     * ----------------------------------------------------------------------
     */
    @Override
    public boolean shouldCaptureViewForDebugger() {
        return false;
    }

    @Override
    public void stopAllAction() {
        super.stopAllAction();
        scheduler.cancel();
    }

    public CreativeType getCreativeType() {
        return CreativeType.fromValue(ad.creativeType);
    }

    public boolean isAdInvalidated() {
        // For example, an active ad that is loaded, not expired and not yet shown gives false;
        // after showAd, or once the timer fires, it gives true.
        return isAdExpiration.get() || !isActive() || showAdCalled.get();
    }
    /* ----------------------------------------------------------------------
     * END Observer
     * ----------------------------------------------------------------------*/

    public final void markExpired() {
        final String message = String.format(Locale.US, "%s expired since it was not shown within %d seconds of it being loaded.", getClass().getSimpleName(), getExpirationDelay());
        Logger4.warn(interstitialLogTag, message);
        isAdExpiration.set(true);
    }

    /*
     * ----------------------------------------------------------------------
     * START Event Listener
     * ----------------------------------------------------------------------
     */
    public final void adRequested() {
        Logger4.debug(interstitialLogTag, createEventLogMessage("adRequested"));
        if (!isActive()) return;

        fireEvent(AdapterEventType.REQUESTED_TO_PROVIDER, null);
    }

    @Override
    public void adLoadError(GfpError error) {
        // Not guarded by isActive. Bundle.getLong yields 0 when no "adcall_response_time" extra is
        // present.
        fireErrorEvent(
            AdapterErrorType.OCCURRED_LOAD_ERROR,
            new EventReporterQueries(null, null, error, null,
                getLoadErrorTimeMillis(),
                extraParameters.getLong("adcall_response_time"),
                null, null, null,
                getElapsedTimeMillisFromCaching())
        );
        // The listener is notified after the error event has been fired.
        getAdapterListener().onAdFailedToLoad(this, error);
    }

    public final void adLoaded() {
        Logger4.debug(interstitialLogTag, createEventLogMessage("adLoaded"));
        if (isActive()) {
            saveState(AdapterState.LOADED);
            getAdapterListener().onAdLoaded(this);
            // Scheduling happens only while active and only when a real delay is given; the delay
            // is read again for the schedule call.
            if (getExpirationDelay().longValue() != INVALID_EXPIRE_TIME) {
                scheduler.schedule(getExpirationDelay(), this::markExpired);
            }
        }

        // The ACK_IMPRESSION dispatch sits outside the isActive block, so it is sent even when the
        // adapter is no longer active.
        final EventReporterQueries queries = new EventReporterQueries(getCreativeType(), null, null,
            AdErrorCategory.NORMAL,
            getAckImpressionTimeMillis(),
            extraParameters.getLong("adcall_response_time"),
            null, null, null,
            getElapsedTimeMillisFromCaching());
        eventReporter.dispatch(EventTrackingType.ACK_IMPRESSION, queries.getQueries());
    }

    public final void adAttached() {
        Logger4.debug(interstitialLogTag, createEventLogMessage("adAttached"));
        if (!isActive()) return;

        // Records RENDERED before the ATTACHED event goes out.
        saveState(AdapterState.RENDERED);
        fireEvent(AdapterEventType.ATTACHED, new EventReporterQueries(getCreativeType(), null, null, null, null, null, null, null, null, null));
    }

    @Override
    public void adStartError(GfpError error) {
        fireErrorEvent(
            AdapterErrorType.OCCURRED_START_ERROR,
            new EventReporterQueries(null, null, error, null,
                getStartErrorTimeMillis(),
                extraParameters.getLong("adcall_response_time"),
                null, null, null,
                getElapsedTimeMillisFromCaching())
        );
        // Like adLoadError, this runs regardless of isActive and notifies the listener after the
        // error event.
        getAdapterListener().onAdFailedToShow(this, error);
    }

    public final void adStarted() {
        Logger4.debug(interstitialLogTag, createEventLogMessage("adStarted"));
        if (isActive()) {
            fireEvent(AdapterEventType.OCCURRED_RENDERED_IMPRESSION, new EventReporterQueries(getCreativeType(), null, null, null, null, null, null, null, null, null));
            getAdapterListener().onAdStarted(this);
        }
    }

    public final void adViewableImpression() {
        Logger4.debug(interstitialLogTag, createEventLogMessage("adViewableImpression"));
        if (!isActive()) return;

        fireEvent(AdapterEventType.OCCURRED_VIEWABLE_IMPRESSION, new EventReporterQueries(getCreativeType(), null, null, null, null, null, null, null, null, null));
    }

    @Override
    public final void adClicked() {
        Logger4.debug(interstitialLogTag, createEventLogMessage("adClicked"));
        if (isActive()) {
            // The parent's click handling runs before this class fires its own CLICKED event and
            // calls the listener.
            super.adClicked();
            fireEvent(AdapterEventType.CLICKED, new EventReporterQueries(getCreativeType(), null, null, null, null, null, null, null, null, null));
            getAdapterListener().onAdClicked(this);
        }
    }

    public final void adClosed(final Long closedTimeMillis) {
        Logger4.debug(interstitialLogTag, createEventLogMessage("adClosed"));
        if (isActive()) {
            // closedTimeMillis is passed through in the eighth query slot of the CLOSED event.
            fireEvent(AdapterEventType.CLOSED, new EventReporterQueries(getCreativeType(), null, null, null, null, null, null, closedTimeMillis, null, null));
            getAdapterListener().onAdClosed(this);
        }
    }

    public final InterstitialAdapterListener getAdapterListener() {
        // Lazily installs a listener that does nothing, so the event methods can call it without
        // null checks after destroy or before a listener is set.
        if (adapterListener == null) {
            adapterListener = new InterstitialAdapterListener() {
                @Override
                public void onAdLoaded(@NonNull GfpInterstitialAdAdapter adapter) {}

                @Override
                public void onAdFailedToLoad(@NonNull GfpInterstitialAdAdapter adapter, @NonNull GfpError error) {}

                @Override
                public void onAdStarted(@NonNull GfpInterstitialAdAdapter adapter) {}

                @Override
                public void onAdFailedToShow(@NonNull GfpInterstitialAdAdapter adapter, @NonNull GfpError error) {}

                @Override
                public void onAdClicked(@NonNull GfpInterstitialAdAdapter adapter) {}

                @Override
                public void onAdClosed(@NonNull GfpInterstitialAdAdapter adapter) {}
            };
        }
        return adapterListener;
    }
    /* ----------------------------------------------------------------------
     * END Event Listener
     * ----------------------------------------------------------------------*/
}
