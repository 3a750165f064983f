/*
 * Base for banner mediation adapters: a subclass loads an ad from an outside provider and calls
 * the ad* methods as that provider's events arrive, and most of those methods check isActive
 * before firing tracking events and notifying the BannerAdapterListener. requestAd stores the
 * caller's listener and options, resets per-request state and then calls internalRequestAd, while
 * preRequestAd checks that options and listener are set. Subclasses supply the view and size
 * through getAdView and getAdSize, which are read each time an event query is built. After destroy
 * the listener is cleared, so later events reach the no-op listener from getAdapterListener.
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

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.AdRequestParams;
import unnamed.AdErrorCategory;
import unnamed.AdSize;
import unnamed.AtomicCounters;
import unnamed.BannerAdMutableParam;
import unnamed.BannerAdOptions;
import unnamed.BannerLayoutType;
import unnamed.CreativeType;
import unnamed.GfpErrorCode;
import unnamed.Logger4;
import unnamed.MultiModeHandler;
import unnamed.SerializedHolder;
import unnamed.ShowInterestListener;
import unnamed.TrackingEventType;
import unnamed.TrackingUrlDispatcher;

@Keep
public abstract class GfpBannerAdAdapter extends GfpAdAdapter {
    public static final String TAG = "GfpBannerAdAdapter";

    /**
     * Set back to null by each requestAd call.
     */
    protected SerializedHolder hostParam;
    protected BannerAdOptions bannerAdOptions;
    /**
     * Set to FIXED by each requestAd call; nothing in this class changes it afterwards.
     */
    protected BannerLayoutType layoutType;
    protected ShowInterestListener userShowInterestListener;

    /**
     * Public and checked for null by preRequestAd; call sites read it through getAdapterListener,
     * so none of them sees a null listener.
     */
    public BannerAdapterListener adapterListener;

    public GfpBannerAdAdapter(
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

        // Only the first missing item is reported: if both options and listener are null, the
        // message names the options.
        if (bannerAdOptions == null) {
            MultiModeHandler.throwNullPointer("Banner ad options is null.");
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
    public final void requestAd(@NonNull BannerAdMutableParam param, @NonNull BannerAdapterListener adapterListener) {
        // Fields are assigned before internalRequestAd so that anything it runs sees this
        // request's listener and options rather than those of an earlier request.
        this.adapterListener = adapterListener;
        this.bannerAdOptions = param.bannerAdOptions;

        // Per-request state is reset on each call, with the click handler cleared, the layout back
        // to FIXED, the host parameter cleared and background observing off, so values from an
        // earlier request do not carry over.
        this.clickHandler = null;

        this.layoutType = BannerLayoutType.FIXED;

        this.hostParam = null;

        this.activateObservingOnBackground = false;

        internalRequestAd();
    }

    @Nullable
    public abstract View getAdView();

    @NonNull
    public abstract AdSize getAdSize();

    @Nullable
    @Override
    public ShowInterestListener getUserShowInterestListener() {
        // Returns null whatever userShowInterestListener holds.
        return null;
    }

    /**
     * Returns true only when the adapter is active and both the rendered-impression event and the
     * listener call were made; false means the event was dropped.
     */
    @CallSuper
    public boolean adRenderedImpression() {
        AtomicInteger counter = AtomicCounters.counter;
        Logger4.debug(TAG,
                createEventLogMessage("adRenderedImpression"), new Object[0]);

        if (isActive()) {
            // The query carries only the creative type and the current ad size; its other eight
            // slots are null.
            fireEvent(AdapterEventType.OCCURRED_RENDERED_IMPRESSION,
                    new EventReporterQueries(CreativeType.BANNER, getAdSize(), null, null,
                            null, null, null, null, null, null));
            getAdapterListener().onAdRendered(this);

            return true;
        }
        return false;
    }

    /**
     * Same pattern as adRenderedImpression, but for the viewable impression; onActiveView routes
     * here.
     */
    @CallSuper
    public boolean adViewableImpression() {
        AtomicInteger counter = AtomicCounters.counter;
        Logger4.debug(TAG,
                createEventLogMessage("adViewableImpression"), new Object[0]);

        if (isActive()) {
            fireEvent(AdapterEventType.OCCURRED_VIEWABLE_IMPRESSION,
                    new EventReporterQueries(CreativeType.BANNER, getAdSize(), null, null,
                            null, null, null, null, null, null));
            getAdapterListener().onAdImpression(this);

            return true;
        }
        return false;
    }

    /**
     * Final: when active, the base click handling runs first, then the CLICKED event with the
     * current size, then the listener; when inactive nothing happens.
     */
    @Override
    @CallSuper
    public final void adClicked() {
        AtomicInteger counter = AtomicCounters.counter;
        Logger4.debug(TAG,
                createEventLogMessage("adClicked"), new Object[0]);

        if (isActive()) {
            super.adClicked();

            fireEvent(AdapterEventType.CLICKED,
                    new EventReporterQueries(CreativeType.BANNER, getAdSize(), null, null,
                            null, null, null, null, null, null));
            getAdapterListener().onAdClicked(this);
        }
    }

    /**
     * Fires MUTED and calls onAdMuted only when active; unlike the two impression methods it
     * returns nothing.
     */
    @CallSuper
    public void adMuted() {
        AtomicInteger counter = AtomicCounters.counter;
        Logger4.debug(TAG,
                createEventLogMessage("adMuted"), new Object[0]);

        if (isActive()) {
            fireEvent(AdapterEventType.MUTED,
                    new EventReporterQueries(CreativeType.BANNER, getAdSize(), null, null,
                            null, null, null, null, null, null));
            getAdapterListener().onAdMuted(this);
        }
    }

    @Override
    @CallSuper
    public void adLoadError(@NonNull GfpError gfpError) {
        // Runs without an isActive check, so fireErrorEvent is called whatever the state, and
        // after destroy the listener call lands on the no-op listener. adcall_response_time is
        // read with Bundle.getLong, which yields 0 when the key is missing.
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
     * Fires only REQUESTED_TO_PROVIDER, with no query and no listener call.
     */
    @CallSuper
    public final void adRequested() {
        AtomicInteger counter = AtomicCounters.counter;
        Logger4.debug(TAG,
                createEventLogMessage("adRequested"), new Object[0]);

        if (isActive()) {
            fireEvent(AdapterEventType.REQUESTED_TO_PROVIDER, null);
        }
    }

    /**
     * Reports ATTACHED with the current size but has no listener callback; onAttached routes here.
     */
    @CallSuper
    public final void adAttached() {
        AtomicInteger counter = AtomicCounters.counter;
        Logger4.debug(TAG,
                createEventLogMessage("adAttached"), new Object[0]);

        if (isActive()) {
            fireEvent(AdapterEventType.ATTACHED,
                    new EventReporterQueries(CreativeType.BANNER, getAdSize(), null, null,
                            null, null, null, null, null, null));
        }
    }

    @CallSuper
    public final void adMetaChanged(@Nullable Map<String, String> meta) {
        AtomicInteger counter = AtomicCounters.counter;
        Logger4.debug(TAG,
                createEventLogMessage("adMetaChanged")
                        + meta, new Object[0]);

        if (isActive()) {
            getAdapterListener().onAdMetaChanged(this, meta);
        }
    }

    /**
     * Reads getAdSize at call time, so the subclass must already hold the new size; the listener
     * gets the same value that was logged.
     */
    @CallSuper
    public final void adSizeChanged() {
        AtomicInteger counter = AtomicCounters.counter;
        Logger4.debug(TAG,
                createEventLogMessage("adSizeChanged")
                        + getAdSize(), new Object[0]);

        if (isActive()) {
            getAdapterListener().onAdSizeChanged(this, getAdSize());
        }
    }

    /**
     * When active with a view, the state goes to LOADED and then RENDERED, the view observer
     * starts on that view, and the listener gets the view and size. A null view becomes a no-fill
     * error and returns before the ACK_IMPRESSION dispatch. When inactive, no state or listener
     * change happens, yet ACK_IMPRESSION is still dispatched.
     */
    @CallSuper
    public final void adLoaded() {
        AtomicInteger counter = AtomicCounters.counter;
        Logger4.debug(TAG,
                createEventLogMessage("adLoaded"), new Object[0]);

        if (isActive()) {
            // getAdView is read again for the observer and for the listener, so it is expected to
            // return the same view on each call.
            if (getAdView() != null) {
                saveState(AdapterState.LOADED);

                // rendered
                saveState(AdapterState.RENDERED);

                startViewObserver(getAdView());
                getAdapterListener().onAdLoaded(this, getAdView(), getAdSize());
            } else {
                // 광고를 내려주고 광고 뷰 없이 광고 로드 이벤트가 발생하면 fail 처리
                adError(GfpError.create(GfpErrorCode.LOAD_NO_FILL_ERROR, "GFP_NO_FILL", "Banner ad view is null."));
                return;
            }
        }

        // NORMAL category with the ack time, adcall_response_time and time since caching; the size
        // comes from getAdSize even when the adapter is inactive.
        EventReporterQueries queries = new EventReporterQueries(CreativeType.BANNER, getAdSize(), null,
                AdErrorCategory.NORMAL,
                getAckImpressionTimeMillis(),
                extraParameters.getLong("adcall_response_time"),
                null, null, null,
                getElapsedTimeMillisFromCaching());
        eventReporter.dispatch(TrackingEventType.ACK_IMPRESSION, queries.toQueries());
    }

    // Falls back to a no-op listener so that events fired after destroy() are ignored
    public final BannerAdapterListener getAdapterListener() {
        // Once this branch runs adapterListener is non-null, so a later preRequestAd listener
        // check passes even though no caller listener was set.
        if (adapterListener == null) {
            adapterListener = new BannerAdapterListener() {
                @Override
                public void onAdLoaded(@NonNull GfpBannerAdAdapter adapter, @NonNull View adView, @NonNull AdSize adSize) {

                }

                @Override
                public void onLoadError(@NonNull GfpBannerAdAdapter adapter, @NonNull GfpError error) {

                }

                @Override
                public void onStartError(@NonNull GfpBannerAdAdapter adapter, @NonNull GfpError error) {

                }

                @Override
                public void onAdSizeChanged(@NonNull GfpBannerAdAdapter adapter, @NonNull AdSize adSize) {

                }

                @Override
                public void onAdRendered(@NonNull GfpBannerAdAdapter adapter) {

                }

                @Override
                public void onAdImpression(@NonNull GfpBannerAdAdapter adapter) {

                }

                @Override
                public void onAdClicked(@NonNull GfpBannerAdAdapter adapter) {

                }

                @Override
                public void onAdMuted(@NonNull GfpBannerAdAdapter adapter) {

                }

                @Override
                public void onAdMetaChanged(@NonNull GfpBannerAdAdapter adapter, @Nullable Map<String, String> meta) {

                }
            };
        }

        return adapterListener;
    }

    @Override
    public void destroy() {
        super.destroy();

        // Cleared only after super.destroy has run; from then on getAdapterListener supplies a
        // no-op listener.
        adapterListener = null;
    }

    /**
     * Turns the attachment notice into the ATTACHED tracking event through adAttached.
     */
    @Override
    public void onAttached() {
        adAttached();
    }

    /**
     * Final, so a subclass cannot change how an active-view signal becomes a viewable impression.
     */
    @Override
    public final void onActiveView() {
        adViewableImpression();
    }
}
