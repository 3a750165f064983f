/*
 * Base class for rewarded-ad adapters. It turns provider callbacks (requested, loaded, attached,
 * started, clicked, completed, closed, errors) into log lines, reported events and calls on a
 * RewardedAdapterListener. Most of these are gated on isActive(), but the error paths and the
 * ack-impression report are not. After a load it schedules an AdapterDestroyRunnable on a
 * main-looper timer unless the subclass's expiration delay is -1; showAd, destroy and
 * stopAllAction cancel that timer. Server reward verification outcomes arrive through
 * handleRewardStatus or handleVerificationRequestFailure and go to the optional
 * serverRewardCallback first, then to this adapter's own logging hooks.
 */
package com.naver.gfpsdk.mediation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.naver.gfpsdk.GfpError;
import com.naver.gfpsdk.internal.Ad;
import com.naver.gfpsdk.internal.EventReporterQueries;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdapterDestroyRunnable;
import unnamed.CreativeType;
import unnamed.GfpErrorCode;
import unnamed.ImpressionType;
import unnamed.Logger4;
import unnamed.RecyclableAd;
import unnamed.ReportEventType;
import unnamed.Reward;
import unnamed.RewardCallbackParam;
import unnamed.RewardVerificationStatus;
import unnamed.RewardedAdMutableParam;
import unnamed.RewardedAdOptions;
import unnamed.RewardedAdParam;
import unnamed.ServerRewardCallback;
import unnamed.TimeoutTimer;
import unnamed.TrackingUrlDispatcher;
import unnamed.AdRequestParams;

public abstract class GfpRewardedAdAdapter extends GfpAdAdapter implements ServerRewardCallback {
    public static final String LOG_TAG = "GfpRewardedAdAdapter";
    /**
     * Sentinel -1 meaning "no expiration"; adLoaded compares getExpirationDelay() against -1L to
     * decide whether to schedule the timer. INVALID_ELAPSED_TIME reuses the same boxed value.
     */
    protected static final Long INVALID_EXPIRE_TIME = -1L;
    protected static final Long INVALID_ELAPSED_TIME = INVALID_EXPIRE_TIME;


    /**
     * Set by expireAd or adExpired and never cleared here; once true, isAdInvalidated() stays
     * true.
     */
    protected final AtomicBoolean isAdExpiration = new AtomicBoolean(false);
    /**
     * Flipped to true by the first showAd that passes its check, so any later showAd reports a
     * rendering error and returns false.
     */
    protected AtomicBoolean showAdCalled = new AtomicBoolean(false);

    protected RewardedAdOptions rewardedAdOptions;
    public RewardCallbackParam rewardCallbackParam;
    public RewardedAdapterListener adapterListener;
    /**
     * When non-null at a load or start error, it is released and cleared before the error is
     * reported.
     */
    public RecyclableAd recyclableAd = null;
    /**
     * Receives verification results before this adapter's own hooks; when null, only the hooks
     * run.
     */
    public ServerRewardCallback serverRewardCallback = null;

    /**
     * The handler is bound to the main looper, so the scheduled runnable runs on the main thread
     * whatever thread called adLoaded.
     */
    public final TimeoutTimer expirationTimer = new TimeoutTimer(new Handler(Looper.getMainLooper()));

    public GfpRewardedAdAdapter(Context context, AdRequestParams adRequestParams, Ad ad, TrackingUrlDispatcher eventReporter, Bundle extraParameters) {
        super(context, adRequestParams, ad, eventReporter, extraParameters);
    }

    /**
     * Logs the class name and the current getExpirationDelay() value, then sets the flag that
     * makes isAdInvalidated() return true. It is reached from outside only through
     * handleExpiration.
     */
    private void expireAd() {
        Logger4.warn(
                LOG_TAG, String.format(Locale.US, "%s expired since it was not shown within %d seconds of it being loaded.", this.getClass().getSimpleName(),
                        this.getExpirationDelay()), new Object[0]
        );
        this.isAdExpiration.set(true);
    }

    /**
     * status must be non-null because its name is logged first. SUCCESS goes to the success path,
     * FAIL builds a REWARDED_ERROR and takes the failure path, and every other status takes the
     * error path. In each branch the external callback is notified before this adapter's own
     * override.
     */
    public void handleRewardStatus(RewardVerificationStatus status) {
        Logger4.debug(LOG_TAG, "handleRewardStatus: " + status.name(), new Object[0]);
        if (status == RewardVerificationStatus.SUCCESS) {
            if (this.serverRewardCallback != null) {
                this.serverRewardCallback.onSuccessServerRewardVerification();
            }
            this.onSuccessServerRewardVerification();
        } else if (status == RewardVerificationStatus.FAIL) {
            GfpError error = GfpError.create(GfpErrorCode.REWARDED_ERROR, "GFP_INTERNAL_ERROR", "Receive reject status from server");
            if (this.serverRewardCallback != null) {
                this.serverRewardCallback.onFailedServerRewardVerification(error);
            }
            this.onFailedServerRewardVerification(error);
        } else {
            if (this.serverRewardCallback != null) {
                this.serverRewardCallback.onReceiveErrorServerRewardVerification();
            }
            this.onReceiveErrorServerRewardVerification();
        }

    }

    /**
     * No-op by default; handleVerificationRequestFailure is the failure route for verification
     * requests.
     */
    public void requestAdVerification() {
    }

    /**
     * Cancelling the timer keeps a pending expiration from running after destroy. Clearing the
     * listener makes getAdapterListener() hand out a fresh no-op listener, so late callbacks are
     * absorbed.
     */
    @Override
    public void destroy() {
        super.destroy();
        this.expirationTimer.cancel();
        this.adapterListener = null;
    }

    /**
     * Moves the state to RENDERED and fires ATTACHED. showAd calls this before its repeat check,
     * so even a rejected second showAd fires ATTACHED while the adapter is active.
     */
    public final void adAttached() {
        Logger4.info(LOG_TAG, createEventLogMessage("adAttached"), new Object[0]);
        if (this.isActive()) {
            this.saveState(AdapterState.RENDERED);
            this.fireEvent(AdapterEventType.ATTACHED, new EventReporterQueries(this.getCreativeType(), null, null, null, null, null, null, null, null, null));
        }
    }

    /**
     * Runs the base click handling first, then reports CLICKED, then notifies the listener, all
     * only while active.
     */
    @Override
    public final void adClicked() {
        Logger4.info(LOG_TAG, createEventLogMessage("adClicked"), new Object[0]);
        if (this.isActive()) {
            super.adClicked();
            this.fireEvent(AdapterEventType.CLICKED, new EventReporterQueries(this.getCreativeType(), null, null, null, null, null, null, null, null, null));
            this.getAdapterListener().onAdClicked(this);
        }

    }

    /**
     * closePopupTime is placed in the eighth query slot as given; it may be null.
     */
    public final void adClosed(Long closePopupTime) {
        Logger4.info(LOG_TAG, createEventLogMessage("adClosed"), new Object[0]);
        if (this.isActive()) {
            this.fireEvent(AdapterEventType.CLOSED, new EventReporterQueries(this.getCreativeType(), null, null, null, null, null, null, closePopupTime, null, null));
            this.getAdapterListener().onAdClosed(this);
        }

    }

    /**
     * The reward object is handed to the listener unchanged; the COMPLETED event carries only the
     * creative type.
     */
    public final void adCompleted(Reward reward) {
        Logger4.info(LOG_TAG, createEventLogMessage(String.format(Locale.getDefault(), "adCompleted: type[%s], amount[%d]", "NDA", 1)), new Object[0]);
        if (this.isActive()) {
            this.fireEvent(AdapterEventType.COMPLETED, new EventReporterQueries(this.getCreativeType(), null, null, null, null, null, null, null, null, null));
            this.getAdapterListener().onAdCompleted(this, reward);
        }

    }

    /**
     * Same flag as expireAd but without the warning log.
     */
    public void adExpired() {
        this.isAdExpiration.set(true);
    }

    /**
     * Not gated on isActive(), so errors are reported and forwarded even for an inactive adapter.
     * Bundle.getLong returns 0 when "adcall_response_time" is absent.
     */
    @Override
    public void adLoadError(GfpError requestAdError) {
        if (this.recyclableAd != null) {
            Logger4.warn(LOG_TAG, "adLoadError - is it recycled?", new Object[0]);
            this.recyclableAd.release();
            this.recyclableAd = null;
        }

        this.fireErrorEvent(
                AdapterErrorType.OCCURRED_LOAD_ERROR, new EventReporterQueries(null, null, requestAdError, null, this.getLoadErrorTimeMillis(), this.extraParameters.getLong("adcall_response_time"), null, null, null, this.getElapsedTimeMillisFromCaching()));
        this.getAdapterListener().onAdFailedToLoad(this, requestAdError);
    }

    /**
     * Order is state LOADED, then listener, then timer. With a delay of -1 no timer is set, so the
     * ad never expires through this path. getExpirationDelay() must not return null because
     * longValue() is called on it.
     */
    public final void adLoaded() {
        Logger4.info(LOG_TAG, createEventLogMessage("adLoaded"), new Object[0]);
        if (this.isActive()) {
            this.saveState(AdapterState.LOADED);
            this.getAdapterListener().onAdLoaded(this);
            if (this.getExpirationDelay().longValue() != -1L) {
                this.expirationTimer.schedule(this.getExpirationDelay(), new AdapterDestroyRunnable(this, 2));
            }
        }

        // Sits outside the isActive() check, so ACK_IMPRESSION is reported on every adLoaded call,
        // active or not.
        this.eventReporter.report(ReportEventType.ACK_IMPRESSION, new EventReporterQueries(this.getCreativeType(), null, null, ImpressionType.NORMAL, this.getAckImpressionTimeMillis(), this.extraParameters.getLong("adcall_response_time"), null, null, null, this.getElapsedTimeMillisFromCaching()).build());
    }

    /**
     * Only reports the event; the listener has no "requested" callback.
     */
    public final void adRequested() {
        Logger4.info(LOG_TAG, createEventLogMessage("adRequested"), new Object[0]);
        if (this.isActive()) {
            this.fireEvent(AdapterEventType.REQUESTED_TO_PROVIDER, null);
        }

    }

    /**
     * Mirrors adLoadError for show-time failures and is likewise ungated; it ends in
     * onAdFailedToShow.
     */
    @Override
    public void adStartError(GfpError startAdError) {
        if (this.recyclableAd != null) {
            Logger4.warn(LOG_TAG, "adStartError - is it recycled?", new Object[0]);
            this.recyclableAd.release();
            this.recyclableAd = null;
        }

        this.fireErrorEvent(AdapterErrorType.OCCURRED_START_ERROR, new EventReporterQueries(null, null, startAdError, null, this.getStartErrorTimeMillis(), this.extraParameters.getLong("adcall_response_time"), null, null, null, this.getElapsedTimeMillisFromCaching()));
        this.getAdapterListener().onAdFailedToShow(this, startAdError);
    }

    /**
     * The start is reported as a rendered impression.
     */
    public final void adStarted() {
        Logger4.info(LOG_TAG, createEventLogMessage("adStarted"), new Object[0]);
        if (this.isActive()) {
            this.fireEvent(AdapterEventType.OCCURRED_RENDERED_IMPRESSION, new EventReporterQueries(this.getCreativeType(), null, null, null, null, null, null, null, null, null));
            this.getAdapterListener().onAdStarted(this);
        }

    }

    /**
     * Fires the event only; the listener is not notified.
     */
    public final void adViewableImpression() {
        Logger4.info(LOG_TAG, this.createEventLogMessage("adViewableImpression"), new Object[0]);
        if (this.isActive()) {
            this.fireEvent(AdapterEventType.OCCURRED_VIEWABLE_IMPRESSION, new EventReporterQueries(this.getCreativeType(), null, null, null, null, null, null, null, null, null));
        }

    }

    /**
     * Lazily installs a listener whose methods do nothing and stores it, so callbacks before a
     * listener is set or after destroy never dereference null.
     */
    public final RewardedAdapterListener getAdapterListener() {
        if (this.adapterListener == null) {
            this.adapterListener = new RewardedAdapterListener() {
                @Override
                public void onAdLoaded(GfpRewardedAdAdapter adapter) {
                }

                @Override
                public void onAdFailedToLoad(GfpRewardedAdAdapter adapter, GfpError error) {
                }

                @Override
                public void onAdStarted(GfpRewardedAdAdapter adapter) {
                }

                @Override
                public void onAdFailedToShow(GfpRewardedAdAdapter adapter, GfpError error) {
                }

                @Override
                public void onAdCompleted(GfpRewardedAdAdapter adapter, Reward reward) {
                }

                @Override
                public void onAdClicked(GfpRewardedAdAdapter adapter) {
                }

                @Override
                public void onAdClosed(GfpRewardedAdAdapter adapter) {
                }
            };
        }

        return this.adapterListener;
    }

    /**
     * Re-parses the ad's creative-type string on each call; every event query in this class uses
     * this value.
     */
    public CreativeType getCreativeType() {
        return CreativeType.parse(this.ad.creativeType);
    }

    public final RewardedAdParam getRewardedAdParam() {
        throw null;
    }

    /**
     * True if the ad expired, the adapter is inactive, or showAd already ran; any one of these is
     * enough.
     */
    public boolean isAdInvalidated() {
        return this.isAdExpiration.get() || !this.isActive() || this.showAdCalled.get();
    }

    /**
     * Return -1 to disable expiration; the value must be non-null.
     */
    public abstract Long getExpirationDelay();

    public abstract boolean isLoaded();

    /**
     * Default hooks only log; subclasses may override them to act on verification outcomes.
     */
    @Override
    public void onFailedServerRewardVerification(GfpError error) {
        Logger4.debug(LOG_TAG, "onFailedServerRewardVerification", new Object[0]);
    }

    @Override
    public void onReceiveErrorServerRewardVerification() {
        Logger4.debug(LOG_TAG, "onReceiveErrorServerRewardVerification", new Object[0]);
    }

    @Override
    public void onSuccessServerRewardVerification() {
        Logger4.debug(LOG_TAG, "onSuccessServerRewardVerification", new Object[0]);
    }

    @Override
    public void preRequestAd() {
        super.preRequestAd();
        throw new NullPointerException("Rewarded ad options is null.");

    }

    public final void requestAd(RewardedAdMutableParam param, RewardedAdapterListener adapterListener) {
        throw null;
    }

    /**
     * No-op by default.
     */
    public void requestToClose() {
    }

    /**
     * Stores the external callback consulted by handleRewardStatus and
     * handleVerificationRequestFailure; passing null limits notifications to the adapter's own
     * hooks.
     */
    public void setRewardCallbackParam(RewardCallbackParam callbackParam, ServerRewardCallback serverRewardCallback) {
        this.serverRewardCallback = serverRewardCallback;
    }

    @Override
    public boolean shouldCaptureViewForDebugger() {
        return false;
    }

    /**
     * The first call cancels the expiration timer and marks the ad shown, then returns true. A
     * repeat call reports REWARDED_RENDERING_ERROR through adError and returns false. adAttached
     * runs before either branch.
     */
    public boolean showAd(Activity activity) {
        this.adAttached();
        if (this.showAdCalled.get()) {
            String message = this.getClass().getSimpleName() + " has already been tried or shown.";
            this.adError(GfpError.create(GfpErrorCode.REWARDED_RENDERING_ERROR, "GFP_FAILED_TO_RENDER_REWARDED_AD", message));
            return false;
        } else {
            this.expirationTimer.cancel();
            this.showAdCalled.set(true);
            return true;
        }
    }

    /**
     * Also cancels the expiration timer so it cannot fire after actions are stopped.
     */
    @Override
    public void stopAllAction() {
        super.stopAllAction();
        this.expirationTimer.cancel();
    }

    // Entry point for the expiration timer once the loaded ad was not shown in time.
    public static void handleExpiration(GfpRewardedAdAdapter adapter) {
        // Gives code outside the class a way to run the private expireAd, which logs a warning and
        // sets the expiration flag.
        adapter.expireAd();
    }

    /**
     * Only the exception's simple class name is logged. The outcome is treated like a non-SUCCESS,
     * non-FAIL status: the external callback and then the adapter's own error hook are notified.
     */
    public final void handleVerificationRequestFailure(Exception e) {
        Logger4.warn(LOG_TAG, "requestAdVerification failed - " + e.getClass().getSimpleName(), new Object[0]);
        if (this.serverRewardCallback != null) {
            this.serverRewardCallback.onReceiveErrorServerRewardVerification();
        }

        this.onReceiveErrorServerRewardVerification();
    }
}
