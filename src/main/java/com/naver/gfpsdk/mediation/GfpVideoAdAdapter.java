/*
 * Base class for video-ad adapters. It maps provider callbacks (requested, loaded, attached,
 * started, paused, resumed, skipped, clicked, completed, errors) to event reports and
 * VideoAdapterListener calls, with the creative type fixed to VIDEO. Each callback is gated on
 * isActive() except the load/start errors and the ack-impression report. VAST request/receipt and
 * media-file playback are recorded to DebugLogStore under the ad call id and skipped when no id
 * exists. destroy drops the listener, so later callbacks reach a lazily created no-op listener.
 * Subclasses supply the player controller.
 */
package com.naver.gfpsdk.mediation;

import android.content.Context;
import android.os.Bundle;

import com.naver.gfpsdk.GfpError;
import com.naver.gfpsdk.internal.Ad;
import com.naver.gfpsdk.internal.EventReporterQueries;

import org.json.JSONObject;

import unnamed.AdEventType2;
import unnamed.AdRequestParams;
import unnamed.CreativeType;
import unnamed.DebugLogStore;
import unnamed.DispatchLambda3;
import unnamed.ImpressionType;
import unnamed.Logger4;
import unnamed.ReportEventType;
import unnamed.TrackingUrlDispatcher;
import unnamed.VideoAdMutableParam;

public abstract class GfpVideoAdAdapter extends GfpAdAdapter {
    public static final String LOG_TAG = "GfpVideoAdAdapter";

    /**
     * Read through getAdapterListener(), which replaces null with a no-op listener; destroy sets
     * it back to null.
     */
    public VideoAdapterListener adapterListener;
    protected VideoAdMutableParam videoAdMutableParam;

    public GfpVideoAdAdapter(Context context, AdRequestParams adRequestParams, Ad ad, TrackingUrlDispatcher eventReporter, Bundle extraParameters) {
        super(context, adRequestParams, ad, eventReporter, extraParameters);
    }

    /**
     * Returns silently when there is no ad call id, so nothing is recorded. Otherwise it records
     * the event type and placement id, passing the key/value pair through DispatchLambda3.
     */
    public final void reportVideoEvent(AdEventType2 eventType, String paramKey, String paramValue) {
        String adCallId = this.getAdCallId();
        if (adCallId == null) {
            return;
        }
        String placementId = this.adParam.placementId;
        DebugLogStore.record(adCallId, eventType, placementId, false, new DispatchLambda3(3, paramKey, paramValue));
    }

    /**
     * Unlike the rewarded adapter, attaching does not change state; adRequestedToStart sets
     * RENDERED instead.
     */
    public final void adAttached() {
        Logger4.info(LOG_TAG, this.createEventLogMessage("adAttached"), new Object[0]);
        if (this.isActive()) {
            this.fireEvent(GfpAdAdapter.AdapterEventType.ATTACHED, new EventReporterQueries(CreativeType.VIDEO, null, null, null, null, null, null, null, null, null));
        }

    }

    @Override
    public final void adClicked() {
        Logger4.info(LOG_TAG, this.createEventLogMessage("adClicked"), new Object[0]);
        if (this.isActive()) {
            super.adClicked();
            this.fireEvent(GfpAdAdapter.AdapterEventType.CLICKED, new EventReporterQueries(CreativeType.VIDEO, null, null, null, null, null, null, null, null, null));
            this.getAdapterListener().onAdClicked(this);
        }

    }

    /**
     * COMPLETED is fired with no queries, so no creative type is attached to it.
     */
    public final void adCompleted() {
        Logger4.info(LOG_TAG, this.createEventLogMessage("adCompleted"), new Object[0]);
        if (this.isActive()) {
            this.fireEvent(GfpAdAdapter.AdapterEventType.COMPLETED, null);
            this.getAdapterListener().onAdCompleted(this);
        }

    }

    /**
     * Not gated on isActive(); Bundle.getLong yields 0 when "adcall_response_time" is missing.
     */
    @Override
    public void adLoadError(GfpError requestAdError) {
        this.fireErrorEvent(AdapterErrorType.OCCURRED_LOAD_ERROR, new EventReporterQueries(null, null, requestAdError, null, this.getLoadErrorTimeMillis(), this.extraParameters.getLong("adcall_response_time"), null, null, null, this.getElapsedTimeMillisFromCaching()));
        this.getAdapterListener().onLoadError(this, requestAdError);
    }

    /**
     * Unlike the rewarded adapter, no expiration timer is scheduled. The ACK_IMPRESSION report
     * sits outside the isActive() check, so it is sent on every call.
     */
    public final void adLoaded() {
        Logger4.info(LOG_TAG, this.createEventLogMessage("adLoaded"), new Object[0]);
        if (this.isActive()) {
            this.saveState(AdapterState.LOADED);
            this.getAdapterListener().onAdLoaded(this);
        }

        this.eventReporter.report(ReportEventType.ACK_IMPRESSION, new EventReporterQueries(CreativeType.VIDEO, null, null, ImpressionType.NORMAL, this.getAckImpressionTimeMillis(), this.extraParameters.getLong("adcall_response_time"), null, null, null, this.getElapsedTimeMillisFromCaching()).build());
    }

    /**
     * Fires PAUSED and then notifies the listener, only while active.
     */
    public final void adPaused() {
        Logger4.info(LOG_TAG, this.createEventLogMessage("adPaused"), new Object[0]);
        if (this.isActive()) {
            this.fireEvent(AdapterEventType.PAUSED, null);
            this.getAdapterListener().onAdPaused(this);
        }

    }

    public final void adRequested() {
        Logger4.info(LOG_TAG, this.createEventLogMessage("adRequested"), new Object[0]);
        if (this.isActive()) {
            this.fireEvent(AdapterEventType.REQUESTED_TO_PROVIDER, null);
        }

    }

    /**
     * Only records the RENDERED state; no event is fired and no listener is notified.
     */
    public final void adRequestedToStart() {
        Logger4.info(LOG_TAG, this.createEventLogMessage("adRequestedToStart"), new Object[0]);
        if (this.isActive()) {
            this.saveState(AdapterState.RENDERED);
        }
    }

    /**
     * Fires RESUMED and then notifies the listener, only while active.
     */
    public final void adResumed() {
        Logger4.info(LOG_TAG, this.createEventLogMessage("adResumed"), new Object[0]);
        if (this.isActive()) {
            this.fireEvent(AdapterEventType.RESUMED, null);
            this.getAdapterListener().onAdResumed(this);
        }

    }

    /**
     * Fires SKIPPED and then notifies the listener, only while active.
     */
    public final void adSkipped() {
        Logger4.info(LOG_TAG, this.createEventLogMessage("adSkipped"), new Object[0]);
        if (this.isActive()) {
            fireEvent(AdapterEventType.SKIPPED, null);
            this.getAdapterListener().onAdSkipped(this);
        }

    }

    /**
     * Ungated like adLoadError; forwards to onStartError.
     */
    @Override
    public void adStartError(GfpError startAdError) {
        this.fireErrorEvent(AdapterErrorType.OCCURRED_START_ERROR, new EventReporterQueries(null, null, startAdError, null, this.getStartErrorTimeMillis(), this.extraParameters.getLong("adcall_response_time"), null, null, null, this.getElapsedTimeMillisFromCaching()));
        this.getAdapterListener().onStartError(this, startAdError);
    }

    public final void adStarted() {
        Logger4.info(LOG_TAG, this.createEventLogMessage("adStarted"), new Object[0]);
        if (this.isActive()) {
            this.fireEvent(AdapterEventType.OCCURRED_RENDERED_IMPRESSION, new EventReporterQueries(CreativeType.VIDEO, null, null, null, null, null, null, null, null, null));
            this.getAdapterListener().onAdStarted(this);
        }
    }

    public final void adViewableImpression() {
        Logger4.info(LOG_TAG, this.createEventLogMessage("adViewableImpression"), new Object[0]);
        if (this.isActive()) {
            this.fireEvent(AdapterEventType.OCCURRED_VIEWABLE_IMPRESSION, new EventReporterQueries(CreativeType.VIDEO, null, null, null, null, null, null, null, null, null));
        }

    }

    @Override
    public void destroy() {
        super.destroy();
        this.adapterListener = null;
    }

    /**
     * Lazily creates and stores a listener whose methods do nothing, so callbacks after destroy
     * are absorbed rather than hitting null.
     */
    public final VideoAdapterListener getAdapterListener() {
        if (this.adapterListener == null) {
            this.adapterListener = new VideoAdapterListener() {
                @Override
                public void onAdLoaded(GfpVideoAdAdapter adapter) {
                }

                @Override
                public void onLoadError(GfpVideoAdAdapter adapter, GfpError error) {
                }

                @Override
                public void onAdStarted(GfpVideoAdAdapter adapter) {
                }

                @Override
                public void onStartError(GfpVideoAdAdapter adapter, GfpError error) {
                }

                @Override
                public void onAdCompleted(GfpVideoAdAdapter adapter) {
                }

                @Override
                public void onAdClicked(GfpVideoAdAdapter adapter) {
                }

                @Override
                public void onAdPaused(GfpVideoAdAdapter adapter) {
                }

                @Override
                public void onAdResumed(GfpVideoAdAdapter adapter) {
                }

                @Override
                public void onAdSkipped(GfpVideoAdAdapter adapter) {
                }
            };
        }

        return this.adapterListener;
    }

    /**
     * Recorded as VIDEO_MEDIA_PLAYED under the key "mediaFileUrl".
     */
    public void onMediaFilePlayed(String mediaFileUrl) {
        this.reportVideoEvent(AdEventType2.VIDEO_MEDIA_PLAYED, "mediaFileUrl", mediaFileUrl);
    }

    /**
     * Recorded as VIDEO_VAST_REQUESTED under the key "vastUrl".
     */
    public void onRequestVast(String vastUrl) {
        this.reportVideoEvent(AdEventType2.VIDEO_VAST_REQUESTED, "vastUrl", vastUrl);
    }

    /**
     * Recorded as VIDEO_VAST_RECEIVED under the same "vastUrl" key as the request, so only the
     * event type distinguishes the two.
     */
    public void onVastReceived(String vastUrl) {
        this.reportVideoEvent(AdEventType2.VIDEO_VAST_RECEIVED, "vastUrl", vastUrl);
    }

    @Override
    public void preRequestAd() {
        super.preRequestAd();
        throw new NullPointerException("Video ad mutable param is null.");

    }

    public final void requestAd(VideoAdMutableParam videoAdMutableParam, VideoAdapterListener adapterListener) {
        throw null;
    }

    public abstract InStreamVideoPlayerController getPlayerController();

    /**
     * Builds a one-entry JSON object, e.g. ("vastUrl", "x") gives {"vastUrl":"x"}. A null value
     * leaves the object empty, and a null key makes put throw, which is caught and yields "{}".
     */
    public static String toJsonObjectString(String key, String value) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(key, value);
            return jsonObject.toString();
        } catch (Exception e) {
            return "{}";
        }
    }

}
