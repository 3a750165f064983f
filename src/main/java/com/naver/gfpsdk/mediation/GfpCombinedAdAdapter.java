/*
 * Base for mediation adapters whose provider may return either a banner or a native ad: subclasses
 * call the ad* and tracking methods as provider events arrive, and this class logs them, fires
 * tracking events while active and forwards them to the CombinedAdapterListener. requestAd stores
 * the banner and native options and the listener, then calls internalRequestAd, and preRequestAd
 * checks all three. creativeType is shared state: it starts UNKNOWN, the matching adLoaded
 * overload sets it to BANNER or NATIVE, it tags most logs and tracking queries, and destroy resets
 * it. A banner is rendered and observed at load, while a native ad is marked rendered by
 * startTrackingView and observed from trackViewSuccess.
 */
package com.naver.gfpsdk.mediation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.gfpsdk.GfpError;
import com.naver.gfpsdk.internal.Ad;
import com.naver.gfpsdk.internal.EventReporterQueries;

import java.util.concurrent.atomic.AtomicInteger;

import unnamed.AdRequestParams;
import unnamed.AdErrorCategory;
import unnamed.AdSize;
import unnamed.AtomicCounters;
import unnamed.BannerAdOptions;
import unnamed.CombinedAdMutableParam;
import unnamed.CreativeType;
import unnamed.GfpErrorCode;
import unnamed.Logger4;
import unnamed.MultiModeHandler;
import unnamed.TrackingEventType;
import unnamed.TrackingUrlDispatcher;
import unnamed.ViewLayoutInfo;

@Keep
public abstract class GfpCombinedAdAdapter extends GfpAdAdapter {
    public static final String TAG = "GfpCombinedAdAdapter";

    protected CombinedAdapterListener adapterListener;

    protected BannerAdOptions bannerAdOptions;
    protected ViewLayoutInfo nativeAdOptions;

    /**
     * Public and mutable; in this class only the adLoaded overloads (when active) and destroy
     * write it.
     */
    public CreativeType creativeType = CreativeType.UNKNOWN;

    public GfpCombinedAdAdapter(
            @NonNull Context context,
            @NonNull AdRequestParams adRequestParams,
            @NonNull Ad ad,
            @NonNull TrackingUrlDispatcher eventReporter,
            @NonNull Bundle extraParameters) {
        super(context, adRequestParams, ad, eventReporter, extraParameters);
    }

    @Override
    @CallSuper
    public void preRequestAd() {
        super.preRequestAd();

        // Checked in the order banner options, native options, listener; only the first missing
        // one is reported.
        if (bannerAdOptions == null) {
            MultiModeHandler.throwNullPointer("Banner ad options is null.");
        } else if (nativeAdOptions == null) {
            MultiModeHandler.throwNullPointer("Native ad options is null.");
        } else if (adapterListener == null) {
            MultiModeHandler.throwNullPointer("Adapter listener is null.");
        }
    }

    /**
     * Request ad to external ad provider sdk
     *
     * @param param           Parameter for ad request
     * @param adapterListener with ad events callback
     */
    public final void requestAd(@NonNull CombinedAdMutableParam param, @NonNull CombinedAdapterListener adapterListener) {
        // Unlike the banner adapter, no layout, host or background-observing state is reset here;
        // only the click handler is cleared.
        this.bannerAdOptions = param.bannerAdOptions;
        this.nativeAdOptions = param.nativeAdOptions;

        this.clickHandler = null;

        // Set last, but still before internalRequestAd, so the request sees this call's listener.
        this.adapterListener = adapterListener;

        internalRequestAd();
    }

    public final void startTrackingView() {
        AtomicInteger counter = AtomicCounters.counter;
        Logger4.debug(TAG, createEventLogMessage(
                "startTrackingView["
                        + getCreativeType()
                        + "]"), new Object[0]);

        // Records RENDERED only, with no tracking event or listener call; for a native ad this is
        // the only place in this class where RENDERED is saved.
        if (isActive()) {
            // rendered
            saveState(AdapterState.RENDERED);
        }
    }

    public final void trackViewSuccess(@Nullable View trackView) {
        AtomicInteger counter = AtomicCounters.counter;
        Logger4.debug(TAG, createEventLogMessage(
                "trackViewSuccess["
                        + getCreativeType()
                        + "]"), new Object[0]);

        // trackView may be null and goes to startViewObserver unchanged; TRACKED_VIEW fires before
        // the observer starts.
        if (isActive()) {
            fireEvent(AdapterEventType.TRACKED_VIEW, null);
            startViewObserver(trackView);
        }
    }

    public final void untrackView() {
        AtomicInteger counter = AtomicCounters.counter;
        Logger4.debug(TAG, createEventLogMessage(
                "untrackView["
                        + getCreativeType()
                        + "]"), new Object[0]);

        // The observer is paused before UNTRACKED_VIEW fires, the reverse of the order in
        // trackViewSuccess.
        if (isActive()) {
            pauseViewObserver();
            fireEvent(AdapterEventType.UNTRACKED_VIEW, null);
        }
    }

    @NonNull
    public final CreativeType getCreativeType() {
        return creativeType;
    }

    @Nullable
    public abstract View getBannerAdView();

    /**
     * Nullable, and passed unchanged into the attach, impression and click queries, so those
     * queries may carry no size.
     */
    @Nullable
    public abstract AdSize getBannerAdSize();

    @CallSuper
    public final void adAttached() {
        AtomicInteger counter = AtomicCounters.counter;
        Logger4.debug(TAG,
                createEventLogMessage(
                        "adAttached["
                                + getCreativeType()
                                + "]"), new Object[0]);

        // Reports ATTACHED tagged with the current creative type; there is no listener callback,
        // and onAttached routes here.
        if (isActive()) {
            fireEvent(AdapterEventType.ATTACHED,
                    new EventReporterQueries(getCreativeType(), getBannerAdSize(), null,
                            null,
                            null, null, null, null, null, null));
        }
    }

    @CallSuper
    public final void adRequested() {
        AtomicInteger counter = AtomicCounters.counter;
        Logger4.debug(TAG,
                createEventLogMessage("adRequested"), new Object[0]);

        // Fires only REQUESTED_TO_PROVIDER, with no query and no listener call.
        if (isActive()) {
            fireEvent(AdapterEventType.REQUESTED_TO_PROVIDER, null);
        }
    }

    /**
     * The log tag is fixed to Banner rather than read from creativeType. When inactive,
     * creativeType is left as it was, so the ACK_IMPRESSION below carries the earlier type, which
     * is UNKNOWN for a new or destroyed adapter.
     */
    @CallSuper
    public final void adLoaded() {
        AtomicInteger counter = AtomicCounters.counter;
        Logger4.debug(TAG,
                createEventLogMessage("adLoaded[Banner]"), new Object[0]);

        if (isActive()) {
            // Set before the view check, so creativeType stays BANNER even when a null view
            // becomes a no-fill error and the method returns early.
            creativeType = CreativeType.BANNER;
            if (getBannerAdView() != null) {
                saveState(AdapterState.LOADED);

                // rendered
                saveState(AdapterState.RENDERED);

                startViewObserver(getBannerAdView());
                getAdapterListener().onAdLoaded(this, getBannerAdView(), getBannerAdSize());
            } else {
                // 광고를 내려주고 광고 뷰 없이 광고 로드 이벤트가 발생하면 fail 처리
                adError(GfpError.create(GfpErrorCode.LOAD_NO_FILL_ERROR, "GFP_NO_FILL", "Banner ad view is null."));
                return;
            }
        }

        EventReporterQueries queries = new EventReporterQueries(creativeType, getBannerAdSize(), null,
                AdErrorCategory.NORMAL,
                getAckImpressionTimeMillis(),
                extraParameters.getLong("adcall_response_time"),
                null, null, null,
                getElapsedTimeMillisFromCaching());
        eventReporter.dispatch(TrackingEventType.ACK_IMPRESSION, queries.toQueries());
    }

    /**
     * The log reads getCreativeType before it is set, so on a first load it prints UNKNOWN. Only
     * LOADED is saved here and no view observer starts, because RENDERED and observing come from
     * startTrackingView and trackViewSuccess. ACK_IMPRESSION is dispatched even when inactive,
     * with no ad size.
     */
    @CallSuper
    public final void adLoaded(NativeNormalApi nativeNormalApi) {
        AtomicInteger counter = AtomicCounters.counter;
        Logger4.debug(TAG,
                createEventLogMessage(
                        "adLoaded["
                                + getCreativeType()
                                + "]"), new Object[0]);

        if (isActive()) {
            creativeType = CreativeType.NATIVE;
            saveState(AdapterState.LOADED);
            getAdapterListener().onAdLoaded(this, nativeNormalApi);
        }

        EventReporterQueries queries = new EventReporterQueries(creativeType, null, null,
                AdErrorCategory.NORMAL,
                getAckImpressionTimeMillis(),
                extraParameters.getLong("adcall_response_time"),
                null, null, null,
                getElapsedTimeMillisFromCaching());
        eventReporter.dispatch(TrackingEventType.ACK_IMPRESSION, queries.toQueries());
    }

    @Override
    @CallSuper
    public void adLoadError(@NonNull GfpError gfpError) {
        // No isActive check, and the query has a null creative type, so load errors are reported
        // the same way whatever was loaded; after destroy the listener call reaches the no-op
        // listener.
        fireErrorEvent(AdapterErrorType.OCCURRED_LOAD_ERROR,
                new EventReporterQueries(
                        null, null, gfpError,
                        null,
                        getLoadErrorTimeMillis(),
                        extraParameters.getLong("adcall_response_time"),
                        null, null, null,
                        getElapsedTimeMillisFromCaching()));
        getAdapterListener().onLoadError(this, gfpError);
    }

    @Override
    @CallSuper
    public void adStartError(@NonNull GfpError gfpError) {
        // Same shape as adLoadError, but with the start-error type and time, and onStartError.
        fireErrorEvent(AdapterErrorType.OCCURRED_START_ERROR,
                new EventReporterQueries(
                        null, null, gfpError,
                        null,
                        getStartErrorTimeMillis(),
                        extraParameters.getLong("adcall_response_time"),
                        null, null, null,
                        getElapsedTimeMillisFromCaching()));
        getAdapterListener().onStartError(this, gfpError);
    }

    /**
     * Returns void, unlike the banner adapter's version, so callers cannot tell whether the event
     * was dropped because the adapter was inactive.
     */
    @CallSuper
    public final void adRenderedImpression() {
        AtomicInteger counter = AtomicCounters.counter;
        Logger4.debug(TAG,
                createEventLogMessage(
                        "adRenderedImpression["
                                + getCreativeType()
                                + "]"), new Object[0]);

        if (isActive()) {
            fireEvent(AdapterEventType.OCCURRED_RENDERED_IMPRESSION,
                    new EventReporterQueries(getCreativeType(), getBannerAdSize(), null,
                            null,
                            null, null, null, null, null, null));
            getAdapterListener().onAdRendered(this);
        }
    }

    /**
     * Not final, so a subclass may override it; onActiveView still routes to that override.
     */
    @CallSuper
    public void adViewableImpression() {
        AtomicInteger counter = AtomicCounters.counter;
        Logger4.debug(TAG,
                createEventLogMessage(
                        "adViewableImpression["
                                + getCreativeType()
                                + "]"), new Object[0]);

        if (isActive()) {
            fireEvent(AdapterEventType.OCCURRED_VIEWABLE_IMPRESSION,
                    new EventReporterQueries(getCreativeType(), getBannerAdSize(), null,
                            null,
                            null, null, null, null, null, null));
            getAdapterListener().onAdImpression(this);
        }
    }

    /**
     * Final: when active, the base click handling runs first, then CLICKED tagged with the
     * creative type and banner size, then the listener.
     */
    @Override
    @CallSuper
    public final void adClicked() {
        AtomicInteger counter = AtomicCounters.counter;
        Logger4.debug(TAG,
                createEventLogMessage(
                        "adClicked["
                                + getCreativeType()
                                + "]"), new Object[0]);

        if (isActive()) {
            super.adClicked();

            fireEvent(AdapterEventType.CLICKED,
                    new EventReporterQueries(getCreativeType(), getBannerAdSize(), null,
                            null,
                            null, null, null, null, null, null));
            getAdapterListener().onAdClicked(this);
        }
    }

    // Falls back to a no-op listener so that events fired after destroy() are ignored
    public final CombinedAdapterListener getAdapterListener() {
        // Any call while adapterListener is null installs the no-op listener, which then also
        // satisfies preRequestAd's listener check.
        if (adapterListener == null) {
            adapterListener = new CombinedAdapterListener() {
                @Override
                public void onAdLoaded(@NonNull GfpCombinedAdAdapter adapter, @NonNull View adView, @NonNull AdSize adSize) {

                }

                @Override
                public void onAdLoaded(@NonNull GfpCombinedAdAdapter adapter, @NonNull NativeNormalApi nativeNormalApi) {

                }

                @Override
                public void onLoadError(@NonNull GfpCombinedAdAdapter adapter, @NonNull GfpError error) {

                }

                @Override
                public void onStartError(@NonNull GfpCombinedAdAdapter adapter, @NonNull GfpError error) {

                }

                @Override
                public void onAdRendered(@NonNull GfpCombinedAdAdapter adapter) {

                }

                @Override
                public void onAdImpression(@NonNull GfpCombinedAdAdapter adapter) {

                }

                @Override
                public void onAdClicked(@NonNull GfpCombinedAdAdapter adapter) {

                }
            };
        }
        return adapterListener;
    }

    @Override
    public void destroy() {
        super.destroy();

        // Cleared after super.destroy together with creativeType, so afterwards the adapter holds
        // the same listener and type state as a newly built one.
        adapterListener = null;

        creativeType = CreativeType.UNKNOWN;
    }

    @Override
    public void onAttached() {
        // Turns the attachment notice into the ATTACHED tracking event through adAttached.
        adAttached();
    }

    @Override
    public final void onActiveView() {
        // Final, so a subclass changes viewable handling only by overriding adViewableImpression.
        adViewableImpression();
    }
}
