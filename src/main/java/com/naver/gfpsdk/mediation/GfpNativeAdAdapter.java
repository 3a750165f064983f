/*
 * Base for native ad adapters, driven through NativeNormalApi.Callback by the native ad object.
 * onPrepared leads to adLoaded, or to adCached in disk-cache mode. View tracking moves the adapter
 * to RENDERED, fires TRACKED_VIEW and starts the view observer on the tracked view; untracking
 * pauses the observer. onActiveView becomes a viewable impression. Most event methods act only
 * while isActive() is true, reporting through fireEvent or the event reporter and then calling a
 * NativeAdapterListener. getAdapterListener falls back to a no-op listener when none is set.
 * destroy cleans up the tracked view's inner ad container.
 */
package com.naver.gfpsdk.mediation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.naver.gfpsdk.GfpError;
import com.naver.gfpsdk.GfpNativeAdView;
import com.naver.gfpsdk.internal.Ad;
import com.naver.gfpsdk.internal.AutoPlayConfig;
import com.naver.gfpsdk.internal.EventReporterQueries;

import java.lang.ref.WeakReference;

import unnamed.AdErrorCategory;
import unnamed.AdRequestParams;
import unnamed.CreativeType;
import unnamed.EventTrackingType;
import unnamed.Logger4;
import unnamed.NativeAdRequest;
import unnamed.Preconditions;
import unnamed.TrackingUrlDispatcher;
import unnamed.UserShowInterestListener;
import unnamed.ViewLayoutInfo;
import unnamed.ViewUtils;

public abstract class GfpNativeAdAdapter extends GfpAdAdapter implements NativeNormalApi.Callback {

    public static final String nativeLogTag = "GfpNativeAdAdapter";

    /**
     * Taken from the request's viewLayoutInfo in requestAd; preRequestAd rejects a request while
     * it is null.
     */
    protected ViewLayoutInfo nativeAdOptions;
    public NativeAdapterListener adapterListener;
    /**
     * Chooses whether onPrepared routes to adCached (true) or adLoaded (false).
     */
    protected boolean diskCacheMode;
    /**
     * Weak, so the adapter does not keep the tracked view reachable; it is set on track success
     * and cleared on untrack or destroy.
     */
    public WeakReference<View> trackedView = null;
    /**
     * Never null once the constructor has finished.
     */
    protected AutoPlayConfig autoPlayConfig;
    protected UserShowInterestListener userShowInterestListener;

    public GfpNativeAdAdapter(
        final Context context,
        final AdRequestParams adRequestParams,
        final Ad ad,
        final TrackingUrlDispatcher eventReporter,
        final Bundle extra
    ) {
        super(context, adRequestParams, ad, eventReporter, extra);
        // extra must be non-null. The config is read from the parcelable under
        // "video_auto_play_config" and replaced by a default AutoPlayConfig when the key is absent
        // or holds null.
        if (extra.containsKey("video_auto_play_config")) {
            autoPlayConfig = extra.getParcelable("video_auto_play_config");
        }
        if (autoPlayConfig == null) {
            autoPlayConfig = new AutoPlayConfig();
        }
    }

    @Override
    public void preRequestAd() {
        super.preRequestAd();
        // The options check returns early, so the listener check is reached only when options are
        // present.
        if (nativeAdOptions == null) {
            Preconditions.throwNullPointer("Native ad options is null.");
            return;
        }
        if (adapterListener == null) Preconditions.throwNullPointer("Adapter listener is null.");
    }

    public final void requestAd(@NonNull final NativeAdRequest request, @NonNull final NativeAdapterListener listener, final boolean diskCacheMode) {
        // All state is stored before internalRequestAd, so the request runs with this call's
        // options, listener and cache mode; the inherited clickHandler is reset and background
        // observing is turned off.
        this.nativeAdOptions = request.viewLayoutInfo;
        this.clickHandler = null;
        this.adapterListener = listener;
        this.activateObservingOnBackground = false;
        this.diskCacheMode = diskCacheMode;
        internalRequestAd();
    }

    /*
     * ----------------------------------------------------------------------
     * START Interaction Listener
     * ----------------------------------------------------------------------
     */
    @Override
    public final void onActiveView() {
        adViewableImpression();
    }

    public final void onAdSlotClicked(final int position) {
        Logger4.debug(nativeLogTag, createEventLogMessage("adSlotClicked: " + position));
        if (isActive()) {
            getAdapterListener().onAdSlotClicked(this, position);
        }
    }

    @Override
    public void onApiError(@NonNull final GfpError error) {
        // Logs the error's code, subCode and message, then passes the error to adError.
        Logger4.warn(nativeLogTag, "onTrackViewFailed: code[%d] subCode[%s] message[%s]", error.code, error.subCode, error.message);
        adError(error);
    }

    @Override
    public void onAttached() {
        adAttached();
    }

    @Override
    public void onPrepared(@NonNull final NativeNormalApi nativeAd) {
        // For example, with diskCacheMode true the ad is marked LOADED and the listener is told,
        // but no ACK_IMPRESSION is sent; with false, adLoaded also dispatches it.
        if (diskCacheMode) {
            adCached(nativeAd);
        } else {
            adLoaded(nativeAd);
        }
    }

    @Override
    public void onStartTrackingView() {
        this.startTrackingView();
    }

    @Override
    public void onTrackViewSuccess(@NonNull final View view) {
        // Tracking events and the view observer start before the weak reference is stored.
        trackViewSuccess(view);
        trackedView = new WeakReference<>(view);
    }

    @Override
    public void onUntrackView() {
        // Clears any stored reference so a later destroy does not clean up a view that is no
        // longer tracked.
        untrackView();
        if (trackedView != null) {
            trackedView.clear();
            trackedView = null;
        }
    }

    @Override
    public UserShowInterestListener getUserShowInterestListener() {
        return null;
    }
    /* ----------------------------------------------------------------------
     * END Interaction Listener
     * ----------------------------------------------------------------------*/

    /**
     * Adapter가 더 이상 실행되지 않도록 조치합니다.
     */
    @Override
    public void destroy() {
        // The parent's teardown runs first; the listener is then cleared, so later callbacks reach
        // a fresh no-op listener.
        super.destroy();
        adapterListener = null;
        if (trackedView != null) {
            final View view = trackedView.get();
            // Only a GfpNativeAdView has an inner ad container to clean up; the reference is
            // cleared whatever the view's type, or if it has already been collected.
            if (view instanceof GfpNativeAdView) {
                final ViewGroup innerAdContainer = ((GfpNativeAdView) view).findInnerAdContainer();
                if (innerAdContainer != null) {
                    ViewUtils.cleanUp(innerAdContainer);
                }
            }
            trackedView.clear();
            trackedView = null;
        }
    }

    /*
     * ----------------------------------------------------------------------
     * START Event Listener
     * ----------------------------------------------------------------------
     */
    public final void adRequested() {
        Logger4.debug(nativeLogTag, createEventLogMessage("adRequested"));
        if (!isActive()) return;

        fireEvent(AdapterEventType.REQUESTED_TO_PROVIDER, null);
    }

    @Override
    public void adLoadError(final GfpError error) {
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
        getAdapterListener().onLoadError(this, error);
    }

    public final void adLoaded(final NativeNormalApi nativeAd) {
        Logger4.debug(nativeLogTag, createEventLogMessage("adLoaded"));
        if (isActive()) {
            saveState(AdapterState.LOADED);
            getAdapterListener().onAdLoaded(this, nativeAd);
        }
        // ACK_IMPRESSION is dispatched with creative type NATIVE even when the adapter is not
        // active; adCached never sends it.
        final EventReporterQueries queries = new EventReporterQueries(CreativeType.NATIVE, null, null,
            AdErrorCategory.NORMAL,
            getAckImpressionTimeMillis(),
            extraParameters.getLong("adcall_response_time"),
            null, null, null,
            getElapsedTimeMillisFromCaching());
        eventReporter.dispatch(EventTrackingType.ACK_IMPRESSION, queries.getQueries());
    }

    public final void adCached(final NativeNormalApi nativeAd) {
        Logger4.debug(nativeLogTag, createEventLogMessage("adCached"));
        if (isActive()) {
            saveState(AdapterState.LOADED);
            getAdapterListener().onAdLoaded(this, nativeAd);
        }
    }

    public final void adAttached() {
        Logger4.debug(nativeLogTag, createEventLogMessage("adAttached"));
        if (!isActive()) return;

        // Unlike the interstitial version, attaching here does not change state; RENDERED is set
        // in startTrackingView.
        fireEvent(AdapterEventType.ATTACHED, new EventReporterQueries(CreativeType.NATIVE, null, null, null, null, null, null, null, null, null));
    }

    @Override
    public void adStartError(final GfpError error) {
        fireErrorEvent(
            AdapterErrorType.OCCURRED_START_ERROR,
            new EventReporterQueries(null, null, error, null,
                getStartErrorTimeMillis(),
                extraParameters.getLong("adcall_response_time"),
                null, null, null,
                getElapsedTimeMillisFromCaching())
        );
        getAdapterListener().onStartError(this, error);
    }

    public final void adRenderedImpression() {
        Logger4.debug(nativeLogTag, createEventLogMessage("adRenderedImpression"));
        if (!isActive()) return;

        // Fires the rendered-impression event, then tells the listener through onAdRendered.
        fireEvent(AdapterEventType.OCCURRED_RENDERED_IMPRESSION, new EventReporterQueries(CreativeType.NATIVE, null, null, null, null, null, null, null, null, null));
        getAdapterListener().onAdRendered(this);
    }

    /**
     * Not final, so subclasses may override it; onActiveView routes here.
     */
    public void adViewableImpression() {
        Logger4.debug(nativeLogTag, createEventLogMessage("adViewableImpression"));
        if (!isActive()) return;

        fireEvent(AdapterEventType.OCCURRED_VIEWABLE_IMPRESSION, new EventReporterQueries(CreativeType.NATIVE, null, null, null, null, null, null, null, null, null));
        getAdapterListener().onAdImpression(this);
    }

    @Override
    public final void adClicked() {
        Logger4.debug(nativeLogTag, createEventLogMessage("adClicked"));
        if (isActive()) {
            // The parent's click handling runs before the CLICKED event and the listener callback.
            super.adClicked();
            fireEvent(AdapterEventType.CLICKED, new EventReporterQueries(CreativeType.NATIVE, null, null, null, null, null, null, null, null, null));
            getAdapterListener().onAdClicked(this);
        }
    }

    public final void adMuted() {
        Logger4.debug(nativeLogTag, createEventLogMessage("adMuted"));
        if (isActive()) {
            fireEvent(AdapterEventType.MUTED, new EventReporterQueries(CreativeType.NATIVE, null, null, null, null, null, null, null, null, null));
            getAdapterListener().onAdMuted(this);
        }
    }

    public final void privacyClicked() {
        Logger4.debug(nativeLogTag, createEventLogMessage("privacyClicked"));
        if (isActive()) {
            // Only the PRIVACY_CLICKED event is fired; no listener method is called.
            fireEvent(AdapterEventType.PRIVACY_CLICKED, new EventReporterQueries(CreativeType.NATIVE, null, null, null, null, null, null, null, null, null));
        }
    }

    public final NativeAdapterListener getAdapterListener() {
        // Lazily installs a listener that does nothing, so the event methods never need null
        // checks.
        if (adapterListener == null) {
            adapterListener = new NativeAdapterListener() {
                @Override
                public void onAdLoaded(@NonNull GfpNativeAdAdapter adapter, @NonNull NativeNormalApi nativeAd) {}

                @Override
                public void onLoadError(@NonNull GfpNativeAdAdapter adapter, @NonNull GfpError error) {}

                @Override
                public void onStartError(@NonNull GfpNativeAdAdapter adapter, @NonNull GfpError error) {}

                @Override
                public void onAdRendered(@NonNull GfpNativeAdAdapter adapter) {}

                @Override
                public void onAdImpression(@NonNull GfpNativeAdAdapter adapter) {}

                @Override
                public void onAdClicked(@NonNull GfpNativeAdAdapter adapter) {}

                @Override
                public void onAdMuted(@NonNull GfpNativeAdAdapter adapter) {}

                @Override
                public void onAdSlotClicked(@NonNull GfpNativeAdAdapter adapter, int position) {}
            };
        }
        return adapterListener;
    }

    public final void startTrackingView() {
        Logger4.debug(nativeLogTag, createEventLogMessage("startTrackingView"));
        if (isActive()) {
            saveState(AdapterState.RENDERED);
        }
    }

    public final void trackViewSuccess(final View nativeView) {
        Logger4.debug(nativeLogTag, createEventLogMessage("trackViewSuccess"));
        if (isActive()) {
            fireEvent(AdapterEventType.TRACKED_VIEW, null);
            // The view observer starts on the view that the native ad object reported as tracked.
            startViewObserver(nativeView);
        }
    }

    public final void untrackView() {
        Logger4.debug(nativeLogTag, createEventLogMessage("untrackView"));
        if (isActive()) {
            // The observer is paused before the UNTRACKED_VIEW event is fired.
            pauseViewObserver();
            fireEvent(AdapterEventType.UNTRACKED_VIEW, null);
        }
    }

    public final void lazyRenderMediaFailed() {
        // Fires with empty queries and without the isActive check that the other event methods
        // use.
        fireEvent(AdapterEventType.LAZY_RENDER_MEDIA_FAILED, new EventReporterQueries(null, null, null, null, null, null, null, null, null, null));
    }
    /* ----------------------------------------------------------------------
     * END Event Listener
     * ----------------------------------------------------------------------*/
}
