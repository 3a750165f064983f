/*
 * Adapts a native simple ad from a mediated provider to the SDK's adapter lifecycle. The
 * provider-side NativeSimpleApi reports attachment, preparation, view tracking, active view and
 * errors through the Callback methods, and each callback is forwarded to a matching ad-event
 * method here. Those methods log, and when isActive() holds, save the adapter state, fire
 * reporting events built from resolveResult and timing values, and notify the
 * NativeSimpleAdapterListener. requestAd must run first: it stores the options, listener and
 * disk-cache flag that preRequestAd checks and onPrepared reads. destroy drops the listener and
 * result and empties a tracked ViewGroup.
 */
package com.naver.gfpsdk.mediation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.naver.gfpsdk.GfpError;
import com.naver.gfpsdk.internal.Ad;
import com.naver.gfpsdk.internal.AutoPlayConfig;
import com.naver.gfpsdk.internal.EventReporterQueries;

import java.lang.ref.WeakReference;

import unnamed.AdErrorCategory;
import unnamed.AdRequestParams;
import unnamed.CreativeType;
import unnamed.EventTrackingType;
import unnamed.ExpandableAdEvent;
import unnamed.Logger;
import unnamed.MultiModeHandler;
import unnamed.NativeSimpleAdOptions;
import unnamed.NativeSimpleAdParams;
import unnamed.TrackingUrlDispatcher;
import unnamed.UserShowInterestListener;

public abstract class GfpNativeSimpleAdAdapter extends GfpAdAdapter implements NativeSimpleApi.Callback {

    public static final String TAG = "GfpNativeSimpleAdAdapter";
    /**
     * Set from the request parameters in requestAd; preRequestAd stops the request when it is
     * still null.
     */
    protected NativeSimpleAdOptions nativeSimpleAdOptions;
    protected UserShowInterestListener userShowInterestListener;
    protected AutoPlayConfig autoPlayConfig;

    public NativeSimpleAdapterListener listener;
    public NativeAdResolveResult resolveResult;

    /**
     * Held weakly so the adapter does not keep the host's ad view alive; set on successful
     * tracking and cleared on untrack or destroy.
     */
    public WeakReference<View> trackedViewRef = null;

    /**
     * Set per request by requestAd and read in onPrepared to choose between adCached and adLoaded.
     */
    protected boolean diskCacheMode;

    public GfpNativeSimpleAdAdapter(Context context,
                                    AdRequestParams adRequestParams,
                                    Ad ad,
                                    TrackingUrlDispatcher trackingUrlDispatcher,
                                    Bundle extraParameters) {
        super(context, adRequestParams, ad, trackingUrlDispatcher, extraParameters);

        // The config comes from the extras when present; if the key is absent or holds null, a
        // default instance is used, so autoPlayConfig is never null after construction.
        if (extraParameters.containsKey("video_auto_play_config")) {
            autoPlayConfig = extraParameters.getParcelable("video_auto_play_config");
        }

        if (autoPlayConfig == null) {
            autoPlayConfig = new AutoPlayConfig();
        }
    }

    @Override
    public void onAttached() {
        adAttached();
    }

    @Override
    public void onPrepared(NativeSimpleApi nativeSimpleApi) {
        // Both paths save LOADED and call onAdLoaded; only adLoaded also sends the ACK_IMPRESSION
        // report.
        if (diskCacheMode) {
            adCached(nativeSimpleApi);
        } else {
            adLoaded(nativeSimpleApi);
        }
    }

    @Override
    public final void onActiveView() {
        adViewableImpression();
    }

    @Override
    public void onStartTrackingView() {
        startTrackingView();
    }

    @Override
    public void onTrackViewSuccess(View trackedView) {
        trackViewSuccess(trackedView);
        // Stored after trackViewSuccess has run so that destroy can later empty this view.
        trackedViewRef = new WeakReference<>(trackedView);
    }

    @Override
    public void onUntrackView() {
        untrackView();
        if (trackedViewRef != null) {
            trackedViewRef.clear();
            trackedViewRef = null;
        }
    }

    @Override
    public void onApiError(GfpError gfpError) {
        // Errors from the provider API are logged with their code, sub code and message, then
        // handed to the base adError handling.
        Logger.w(TAG, "onTrackViewFailed: code[%d] subCode[%s] message[%s]", gfpError.errorCode, gfpError.errorSubCode, gfpError.errorMessage);
        adError(gfpError);
    }

    /**
     * Returns the listener given to requestAd, or lazily installs one whose methods do nothing, so
     * event methods can call it unconditionally, even after destroy has cleared it.
     */
    public NativeSimpleAdapterListener getAdapterListener() {

        if (listener == null) {
            listener = new NativeSimpleAdapterListener() {

                @Override
                public void onLoadError(GfpNativeSimpleAdAdapter adapter, GfpError gfpError) {

                }

                @Override
                public void onAdLoaded(GfpNativeSimpleAdAdapter adapter, NativeSimpleApi nativeSimpleApi) {

                }

                @Override
                public void onAdRendered(GfpNativeSimpleAdAdapter adapter) {

                }

                @Override
                public void onAdImpression(GfpNativeSimpleAdAdapter adapter) {

                }

                @Override
                public void onAdClicked(GfpNativeSimpleAdAdapter adapter) {

                }

                @Override
                public void onStartError(GfpNativeSimpleAdAdapter adapter, GfpError gfpError) {

                }

                @Override
                public void onExpandableAdEvent(GfpNativeSimpleAdAdapter adapter, ExpandableAdEvent event) {

                }

                @Override
                public void onAdMuted(GfpNativeSimpleAdAdapter adapter) {

                }
            };
        }

        return listener;
    }

    @Override
    public void preRequestAd() {
        super.preRequestAd();
        // Options and listener both come from requestAd; if either is missing,
        // MultiModeHandler.throwNullPointer is called and the method returns without checking
        // further.
        if (nativeSimpleAdOptions == null) {
            MultiModeHandler.throwNullPointer("Native simple ad options is null.");
            return;
        }
        if (listener == null) {
            MultiModeHandler.throwNullPointer("Adapter listener is null.");
            return;
        }
    }

    @Override
    public void adLoadError(GfpError gfpError) {
        // The load error report carries the load error time, the ad call response time from the
        // extras (getLong yields 0 when the key is absent), the resolve result and the time
        // elapsed since caching; the listener is told only after the report is fired.
        fireErrorEvent(
                GfpAdAdapter.AdapterErrorType.OCCURRED_LOAD_ERROR,
                new EventReporterQueries(null, null, gfpError, null,
                        getLoadErrorTimeMillis(),
                        extraParameters.getLong("adcall_response_time"),
                        resolveResult, null, null,
                        getElapsedTimeMillisFromCaching()));
        getAdapterListener().onLoadError(this, gfpError);
    }

    @Override
    public void adStartError(GfpError gfpError) {
        // Same report shape as a load error, but with the start error time and the start error
        // type, followed by onStartError.
        fireErrorEvent(
                GfpAdAdapter.AdapterErrorType.OCCURRED_START_ERROR,

                new EventReporterQueries(null, null, gfpError, null,
                        getStartErrorTimeMillis(),
                        extraParameters.getLong("adcall_response_time"),
                        resolveResult, null, null,
                        getElapsedTimeMillisFromCaching()));
        getAdapterListener().onStartError(this, gfpError);
    }

    /**
     * Marks the adapter RENDERED when the provider begins tracking, which happens before
     * trackViewSuccess arrives.
     */
    public void startTrackingView() {
        Logger.d(TAG, createEventLogMessage("startTrackingView"));
        if (isActive()) {
            saveState(GfpAdAdapter.AdapterState.RENDERED);
        }
    }

    public void trackViewSuccess(View view) {
        Logger.d(TAG, createEventLogMessage("trackViewSuccess"));
        if (isActive()) {
            fireEvent(GfpAdAdapter.AdapterEventType.TRACKED_VIEW, null);
            // The view observer starts on the view the provider tracked; untrackView pauses it
            // again.
            startViewObserver(view);
        }
    }

    public void untrackView() {
        Logger.d(TAG, createEventLogMessage("untrackView"));
        if (isActive()) {
            // The observer is paused before UNTRACKED_VIEW is fired.
            pauseViewObserver();
            fireEvent(GfpAdAdapter.AdapterEventType.UNTRACKED_VIEW, null);
        }
    }

    public final void adCached(NativeSimpleApi nativeSimpleApi) {
        Logger.d(TAG, createEventLogMessage("adCached"));
        if (isActive()) {
            saveState(GfpAdAdapter.AdapterState.LOADED);
            getAdapterListener().onAdLoaded(this, nativeSimpleApi);
        }
    }

    public final void adLoaded(NativeSimpleApi nativeSimpleApi) {
        Logger.d(TAG, createEventLogMessage("adLoaded"));
        if (isActive()) {
            saveState(GfpAdAdapter.AdapterState.LOADED);
            getAdapterListener().onAdLoaded(this, nativeSimpleApi);
        }

        // Sent outside the isActive check, so the ACK_IMPRESSION report goes out even when the
        // adapter is inactive; it is tagged as a native creative with the NORMAL error category.
        eventReporter.fireForEvent(
                EventTrackingType.ACK_IMPRESSION,
                new EventReporterQueries(CreativeType.NATIVE, null, null, AdErrorCategory.NORMAL,
                        getAckImpressionTimeMillis(),
                        extraParameters.getLong("adcall_response_time"),
                        resolveResult, null, null,
                        getElapsedTimeMillisFromCaching())
                        .toMap());
    }

    public final void adRequested() {
        Logger.d(TAG, createEventLogMessage("adRequested"));
        if (isActive()) {
            fireEvent(GfpAdAdapter.AdapterEventType.REQUESTED_TO_PROVIDER, null);
        }
    }

    public void adAttached() {
        Logger.d(TAG, createEventLogMessage("adAttached"));
        if (isActive()) {
            fireEvent(
                    GfpAdAdapter.AdapterEventType.ATTACHED,
                    new EventReporterQueries(CreativeType.NATIVE, null, null, null, null, null,
                            resolveResult, null, null, null));
        }
    }

    /**
     * Reached from onActiveView; reports the viewable impression, then calls onAdImpression.
     */
    public void adViewableImpression() {
        Logger.d(TAG, createEventLogMessage("adViewableImpression"));
        if (isActive()) {
            fireEvent(
                    GfpAdAdapter.AdapterEventType.OCCURRED_VIEWABLE_IMPRESSION,
                    new EventReporterQueries(CreativeType.NATIVE, null, null, null, null, null,
                            resolveResult, null, null, null));
            getAdapterListener().onAdImpression(this);
        }
    }

    /**
     * No Callback method in this class calls this; it reports the rendered impression, then calls
     * onAdRendered.
     */
    public void adRenderedImpression() {
        Logger.d(TAG, createEventLogMessage("adRenderedImpression"));
        if (isActive()) {
            fireEvent(
                    GfpAdAdapter.AdapterEventType.OCCURRED_RENDERED_IMPRESSION,
                    new EventReporterQueries(CreativeType.NATIVE, null, null, null, null, null,
                            resolveResult, null, null, null));
            getAdapterListener().onAdRendered(this);
        }
    }

    @Override
    public final void adClicked() {
        Logger.d(TAG, createEventLogMessage("adClicked"));
        if (isActive()) {
            // Base click handling runs before the CLICKED event and the listener call.
            super.adClicked();
            fireEvent(
                    GfpAdAdapter.AdapterEventType.CLICKED,
                    new EventReporterQueries(CreativeType.NATIVE, null, null, null, null, null,
                            resolveResult, null, null, null));
            getAdapterListener().onAdClicked(this);
        }
    }

    public final void privacyClicked() {
        Logger.d(TAG, createEventLogMessage("privacyClicked"));
        if (isActive()) {
            // Unlike the other events, the privacy click carries no resolve result and reaches no
            // listener.
            fireEvent(
                    GfpAdAdapter.AdapterEventType.PRIVACY_CLICKED,
                    new EventReporterQueries(CreativeType.NATIVE, null, null, null, null, null,
                            null, null, null, null));
        }
    }

    public final void expandableAdEventFired(ExpandableAdEvent event) {
        String eventName = null;
        // Type codes 1 to 5 map to names used only in the debug log, where the name is appended to
        // the event message; for example, code 3 appends COLLAPSE_STARTED. Any other code throws
        // before anything is logged or any listener is called.
        switch (event.getType()) {
            case 1:
                eventName = "EXPAND_STARTED";
                break;
            case 2:
                eventName = "EXPAND_ENDED";
                break;
            case 3:
                eventName = "COLLAPSE_STARTED";
                break;
            case 4:
                eventName = "COLLAPSE_ENDED";
                break;
            case 5:
                eventName = "SIZE_CHANGED";
                break;
            default:
                throw new NullPointerException();
        }
        Logger.d(TAG, createEventLogMessage("expandableAdEvent") + eventName);
        if (isActive()) {
            getAdapterListener().onExpandableAdEvent(this, event);
        }
    }

    public final void adMuted() {
        Logger.d(TAG, createEventLogMessage("adMuted"));
        if (isActive()) {
            fireEvent(
                    GfpAdAdapter.AdapterEventType.MUTED,
                    new EventReporterQueries(CreativeType.NATIVE, null, null, null, null, null,
                            null, null, null, null));
            getAdapterListener().onAdMuted(this);
        }
    }

    /**
     * Fired without an isActive check and without a listener call, with every query field null.
     */
    public final void lazyRenderMediaFailed() {
        fireEvent(
                GfpAdAdapter.AdapterEventType.LAZY_RENDER_MEDIA_FAILED,
                new EventReporterQueries(null, null, null, null, null, null,
                        null, null, null, null));
    }

    /**
     * Must precede the load: stores the options, listener and cache mode, clears clickHandler and
     * turns off background observing, then starts the base request flow through internalRequestAd.
     */
    public final void requestAd(NativeSimpleAdParams nativeSimpleAdParams, NativeSimpleAdapterListener nativeSimpleAdapterListener, boolean diskCacheMode) {
        nativeSimpleAdOptions = nativeSimpleAdParams.nativeSimpleAdOptions;
        this.clickHandler = null;
        this.listener = nativeSimpleAdapterListener;
        this.activateObservingOnBackground = false;
        this.diskCacheMode = diskCacheMode;
        internalRequestAd();
    }

    @Override
    public void destroy() {
        // Base teardown runs first; once the listener is null, later events fall back to the no-op
        // listener from getAdapterListener.
        super.destroy();
        listener = null;
        if (resolveResult != null) {
            resolveResult = null;
        }
        if (trackedViewRef != null) {
            View view = trackedViewRef.get();
            // If the tracked view is still alive and is a ViewGroup, its children are removed
            // before the reference is dropped.
            if (view instanceof ViewGroup)
                ((ViewGroup) view).removeAllViews();
            trackedViewRef.clear();
            trackedViewRef = null;
        }
    }

    @Override
    public UserShowInterestListener getUserShowInterestListener() {
        // Returns null regardless of the userShowInterestListener field.
        return null;
    }

}
