/*
 * Base class for mediation ad adapters: it drives one ad request through a REQUESTED, LOADED,
 * RENDERED and DESTROYED lifecycle, and turns provider callbacks into reported events.
 * internalRequestAd sets the state, runs preRequestAd and arms a main-thread timeout, then hands
 * off to the subclass's doRequestAd. Errors pass through adError, which picks the load or start
 * error hook from the current state. A view observer built in startViewObserver registers time and
 * visibility thresholds whose callbacks fire impression and bounce events. Each state change,
 * event and error adds a breadcrumb, and when an ad call id is set it also writes a JSON debug log
 * entry built by the static helpers at the end.
 */
package com.naver.gfpsdk.mediation;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.naver.gfpsdk.AdContextInfo;
import com.naver.gfpsdk.GfpError;
import com.naver.gfpsdk.internal.InternalGfpSdk;
import com.naver.gfpsdk.internal.ActiveViewImpressionType;
import com.naver.gfpsdk.internal.EventReporterQueries;
import com.naver.gfpsdk.internal.Ad;
import com.naver.gfpsdk.internal.AdInfo;
import com.naver.gfpsdk.internal.VideoAdCommonParam;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.TrackingUrlDispatcher;
import unnamed.DeferredTask;
import unnamed.UiComposablesKt;
import unnamed.GfpErrorCode;
import unnamed.SimpleEvent;
import unnamed.AdapterObserverCallback;
import unnamed.TimeThresholdObserver;
import unnamed.AdapterDestroyRunnable;
import unnamed.ReportEventType;
import unnamed.StringUtils;
import unnamed.UserShowInterestListener;
import unnamed.SetUtils;
import unnamed.ViewObservers;
import unnamed.ErrorLogTask;
import unnamed.TimeoutTimer;
import unnamed.AdEventType2;
import unnamed.Value;
import unnamed.ThresholdListener;
import unnamed.ViewObserverConfig;
import unnamed.ValueChangeObserver;
import unnamed.ViewObserver;
import unnamed.TaskRunnable6;
import unnamed.ReportSource;
import unnamed.Outcome2;
import kotlin.jvm.functions.Function0;
import unnamed.AdRequestParams;
import unnamed.PlatformCompat;
import unnamed.CompanionManager;
import unnamed.DebugLogStore;
import unnamed.Assertions2;
import unnamed.MultiModeHandler;
import unnamed.ViewObserverImpl;
import unnamed.ViewLayoutCapture;
import unnamed.Logger4;
import unnamed.AdErrorCategory;
import unnamed.DebugViewCapture;

public abstract class GfpAdAdapter {

    /**
     * Log tag used by every Logger4 call in this class.
     */
    public static final String TAG = "GfpAdAdapter";

    /**
     * Keys read from or written to the extras bundle passed to the constructor.
     */
    public static final String ADCALL_RES_TIME = "adcall_response_time";
    public static final String CACHED_TIME_MILLIS = "cached_time_millis";
    public static final String ACTIVE_VIEW_IMP_TYPE = "active_vew_impression_type";
    public static final String VIDEO_AUTO_PLAY_CONFIG = "video_auto_play_config";
    public static final String VIDEO_SKIP_AFTER = "video_skip_after";
    public static final String VIDEO_SKIP_MIN = "video_skip_min";
    public static final String GFP_NO = "gfp_no";
    public static final String ADAPTER_CLASS_KEY = "adapterClass";
    public static final String AD_PROVIDER_NAME_KEY = "adProviderName";
    public static final double VIEWABLE_RATIO = 0.5;
    /**
     * The second threshold, after the zero-delay one, at which a fully visible view counts as a
     * sustained 100% impression.
     */
    public static final long IMPRESSION_DELAY_MILLIS = 1000L;
    /**
     * Delay before a debugger capture runs, so the view has time to lay out before it is captured.
     */
    public static final long CAPTURE_DELAY_MILLIS = 300L;
    /**
     * Set once at the end of the constructor from the runtime subclass.
     */
    public final String adapterType;

    /**
     * Lifecycle of one adapter. DESTROYED is both the initial and the final state, so isActive is
     * false until a request starts.
     */
    public enum AdapterState {
        REQUESTED,
        LOADED,
        RENDERED,
        DESTROYED;

        /**
         * Returns a fresh array in declaration order on each call.
         */
        public static AdapterState[] allStates() {
            return new AdapterState[]{
                    REQUESTED,
                    LOADED,
                    RENDERED,
                    DESTROYED
            };
        }
    }

    /**
     * Events an adapter can fire. Each constant either carries the report type sent to the event
     * reporter or has none and is only logged.
     */
    public enum AdapterEventType {
        REQUESTED_TO_PROVIDER,
        ATTACHED(ReportEventType.ATTACHED),
        OCCURRED_RENDERED_IMPRESSION(ReportEventType.RENDERED_IMPRESSION),
        OCCURRED_VIEWABLE_IMPRESSION(ReportEventType.VIEWABLE_IMPRESSION),
        OCCURRED_V_IMP_1PX(ReportEventType.V_IMP_1PX),
        OCCURRED_V_IMP_100(ReportEventType.V_IMP_100),
        OCCURRED_V_IMP_100P(ReportEventType.V_IMP_100P),
        OCCURRED_BOUNCE(ReportEventType.BOUNCE),
        MUTED(ReportEventType.MUTED),
        PRIVACY_CLICKED(ReportEventType.PRIV),
        CLICKED(ReportEventType.CLICKED),
        TRACKED_VIEW,
        UNTRACKED_VIEW,
        PAUSED,
        RESUMED,
        SKIPPED,
        COMPLETED(ReportEventType.COMPLETED),
        CLOSED(ReportEventType.CLOSED),
        ACK_IMPRESSION(ReportEventType.ACK_IMPRESSION),
        LAZY_RENDER_MEDIA_FAILED(ReportEventType.LAZY_RENDER_MEDIA_FAILED);

        // null for events that are not reported
        public ReportEventType reportEventType;

        /**
         * Returns a fresh array listing every constant in declaration order.
         */
        public static AdapterEventType[] allEventTypes() {
            return new AdapterEventType[]{
                    REQUESTED_TO_PROVIDER,
                    ATTACHED,
                    OCCURRED_RENDERED_IMPRESSION,
                    OCCURRED_VIEWABLE_IMPRESSION,
                    OCCURRED_V_IMP_1PX,
                    OCCURRED_V_IMP_100,
                    OCCURRED_V_IMP_100P,
                    OCCURRED_BOUNCE,
                    MUTED,
                    PRIVACY_CLICKED,
                    CLICKED,
                    TRACKED_VIEW,
                    UNTRACKED_VIEW,
                    PAUSED,
                    RESUMED,
                    SKIPPED,
                    COMPLETED,
                    CLOSED,
                    ACK_IMPRESSION,
                    LAZY_RENDER_MEDIA_FAILED,
            };
        }

        AdapterEventType() {
            this.reportEventType = null;
        }

        AdapterEventType(ReportEventType reportEventType) {
            this.reportEventType = reportEventType;
        }
    }

    /**
     * Error kinds. Both always carry a report type, so fireErrorEvent always reports.
     */
    public enum AdapterErrorType {
        OCCURRED_LOAD_ERROR(ReportEventType.LOAD_ERROR),
        OCCURRED_START_ERROR(ReportEventType.START_ERROR);
        public final ReportEventType reportErrorType;

        public static AdapterErrorType[] allErrorTypes() {
            return new AdapterErrorType[]{
                    OCCURRED_LOAD_ERROR,
                    OCCURRED_START_ERROR,
            };
        }

        AdapterErrorType(ReportEventType reportErrorType) {
            this.reportErrorType = reportErrorType;
        }
    }

    protected final Context context;
    protected final AdRequestParams adParam;
    protected final Ad ad;
    protected final TrackingUrlDispatcher eventReporter;
    protected final Bundle extraParameters;
    protected final TimeoutTimer timeoutAction;
    protected AdInfo adInfo;
    /**
     * Starts as DESTROYED, so the viewable-impression and bounce events are suppressed until
     * internalRequestAd runs.
     */
    public AdapterState state = AdapterState.DESTROYED;
    /**
     * Set by saveState on each transition and all cleared to null on DESTROYED. They feed the ack,
     * load-error and start-error durations.
     */
    public Long requestedTimeMillis = null;
    public Long loadedTimeMillis = null;
    public Long renderedTimeMillis = null;
    /**
     * Per-adapter click handler. When null, getClickHandler falls back to the SDK-wide one.
     */
    protected CompanionManager clickHandler = null;
    protected ActiveViewImpressionType activeViewImpressionType = ActiveViewImpressionType.DEFAULT;
    /**
     * Created lazily by startViewObserver and set back to null by stopViewObserver, so the next
     * start builds a new one.
     */
    protected ViewObserver viewObserver;
    /**
     * Passed to the observer's start call on both the first-build path and the rebind path.
     */
    protected boolean activateObservingOnBackground = false;
    /**
     * Time of the last click, or -1 when no click is waiting for a bounce. It is atomic because
     * adClicked and the bounce callback may run on different threads.
     */
    public final AtomicLong clickTimeMillis = new AtomicLong(-1);
    /**
     * Debug log entries are written only while this is non-null.
     */
    public String adCallId;

    public GfpAdAdapter(Context context, AdRequestParams adParam, Ad ad, TrackingUrlDispatcher eventReporter, Bundle extraParameters) {
        this.context = context;
        this.adParam = adParam;
        this.ad = ad;
        this.eventReporter = eventReporter;
        this.extraParameters = extraParameters;

        // The impression type is replaced only when the extras carry one, otherwise DEFAULT stays.
        if (extraParameters.containsKey(ACTIVE_VIEW_IMP_TYPE)) {
            // From API 33 (TIRAMISU) the untyped getParcelable is deprecated, so a compatibility
            // helper reads the value there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                activeViewImpressionType = (ActiveViewImpressionType) PlatformCompat.getActiveViewImpressionType(extraParameters);
            } else {
                activeViewImpressionType = extraParameters.getParcelable(ACTIVE_VIEW_IMP_TYPE);
            }
        }

        // The timer posts to the main looper, so the load timeout runs on the UI thread.
        timeoutAction = new TimeoutTimer(new Handler(Looper.getMainLooper()));

        // A playback count below 1 becomes 5. For example 0 or -2 gives 5, while 3 stays 3.
        int playbackCount = ad.playbackCount < 1 ? 5 : ad.playbackCount;
        boolean isMute = ad.muted;
        // Uses the render timeout from the ad info, or 8000 ms when it is missing or not positive.
        long timeoutMillis = getAdTimeoutMillis(ad);
        // Writes into the caller's extras bundle, so video adapters can read the shared playback
        // settings from the same bundle.
        extraParameters.putParcelable("video_ad_common_param", new VideoAdCommonParam(playbackCount, timeoutMillis, isMute));

        // Runs last. instanceof checks already see the concrete subclass during the superclass
        // constructor, so the type resolves correctly here.
        adapterType = determineAdapterType();
    }

    public final String getAdapterType() {
        return adapterType;
    }

    public abstract void doRequestAd();

    /**
     * Copies the ad info from the ad. When it is missing it throws, and internalRequestAd turns
     * that into a load parameter error.
     */
    public void preRequestAd() {
        if (ad.adInfo != null) {
            adInfo = ad.adInfo;
            return;
        }
        MultiModeHandler.throwNullPointer("AdInfo is null.");
    }

    public abstract void adLoadError(GfpError error);

    public abstract void adStartError(GfpError error);

    /**
     * Returns null by default. Subclasses may override it to supply a listener.
     */
    public UserShowInterestListener getUserShowInterestListener() {
        return null;
    }

    public void onAttached() {}

    public void onImpress1px() {}

    public void onActiveView() {}

    /**
     * Returns false by default. When a subclass returns true, the 1px, 100% and sustained-100%
     * viewable events are also fired.
     */
    public boolean hasAdditionalImpressionEvents() {
        return false;
    }

    /**
     * Entry point for a request. The order matters: the state must be REQUESTED before
     * preRequestAd, so a failure there routes to adLoadError rather than being dropped.
     */
    public final void internalRequestAd() {
        saveState(AdapterState.REQUESTED);

        try {
            preRequestAd();
        } catch (Exception e) {
            String errorMessage = e.getMessage();
            GfpError error = GfpError.of(GfpErrorCode.LOAD_PARAM_ERROR, "GFP_RECEIVED_INVALID_PROPERTY", errorMessage);
            // On failure the timeout is not armed and doRequestAd is never called.
            adError(error);

            return;
        }

        // A timeout of zero or less means no timer is scheduled. Otherwise the runnable fires
        // after that many milliseconds unless LOADED or DESTROYED cancels it first.
        if (adInfo.timeoutMillis > 0) {
            timeoutAction.schedule(adInfo.timeoutMillis, new AdapterDestroyRunnable(this, 0));
        }

        doRequestAd();
    }

    /**
     * Records the new state and timestamp. It also cancels the load timeout on LOADED and
     * DESTROYED, then leaves a breadcrumb and, when an ad call id is set, a debug log entry.
     */
    public void saveState(AdapterState state) {
        this.state = state;

        long now = System.currentTimeMillis();

        switch (state) {
            case REQUESTED:
                requestedTimeMillis = now;
                break;
            case LOADED:
                loadedTimeMillis = now;
                timeoutAction.cancel();
                break;
            case RENDERED:
                renderedTimeMillis = now;
                break;
            // DESTROYED clears all three timestamps, so the duration getters return 0 after
            // destroy.
            default:
                requestedTimeMillis = null;
                loadedTimeMillis = null;
                renderedTimeMillis = null;
                timeoutAction.cancel();
                break;
        }

        addBreadcrumb(state.name());

        if (adCallId != null) {
            DebugLogStore.log(
                    adCallId,
                    AdEventType2.ADAPTER_STATE_CHANGED,
                    adParam.adUnitId,
                    false,
                    new DeferredTask(
                            getClass().getName(),
                            getAdapterName(),
                            getAdProviderName(),
                            state.name(),
                            getAdapterType(),
                            2));
        }
    }

    /**
     * Stops pending work and forwards the error by state: REQUESTED becomes a load error, LOADED
     * or RENDERED a start error, and DESTROYED is ignored. The state itself does not change.
     */
    public final void adError(GfpError error) {
        Logger4.warn(TAG, "adError: code[%d] subCode[%s] message[%s]",
                error.errorCode, error.errorSubCode, error.errorMessage);

        // Cancels the timeout first, so a late timer cannot raise a second error after this one.
        stopAllAction();

        switch (state) {
            case REQUESTED:
                adLoadError(error);
                break;
            case LOADED:
            case RENDERED:
                adStartError(error);
                break;
            default:
                break;
        }
    }

    /**
     * On the first call it builds an observer for adView with attach, time-threshold, viewable,
     * optional full-visibility and bounce observers, then starts it. Later calls reuse the
     * existing observer and rebind it to adView if the view changed.
     */
    public final void startViewObserver(View adView) {
        Long zero = 0L;
        ViewObserver viewObserver = this.viewObserver;
        if (viewObserver == null) {
            ValueChangeObserver attachedObserver = new ValueChangeObserver(new AdapterObserverCallback(this, 0), 0);
            // Starts from EMPTY so the first real value counts as a change.
            attachedObserver.value = Value.EMPTY;

            ViewObserverImpl observer = new ViewObserverImpl(adView, ViewObserverConfig.DEFAULT);
            synchronized (observer.lock) {
                observer.observers.add(attachedObserver);
            }

            // Ratio 1 with a single zero-millisecond threshold.
            ViewObservers.register(observer, new TimeThresholdObserver(1, SetUtils.setOf(zero),
                    new AdapterObserverCallback(this, 1)));

            // Ratio and duration come from the active view impression type, which can be replaced
            // from the extras in the constructor.
            ViewObservers.register(observer, new TimeThresholdObserver(activeViewImpressionType.viewableRatio,
                    SetUtils.setOf(Long.valueOf(activeViewImpressionType.durationMillis)),
                    new SimpleEvent(16, this, adView)));

            this.viewObserver = observer;

            if (hasAdditionalImpressionEvents()) {
                ViewObserver currentObserver = this.viewObserver;
                // Holds 0 and 1000 ms. At full visibility (ratio 1.0), 0 ms fires V_IMP_100 and
                // 1000 ms fires V_IMP_100P.
                Long[] thresholds = {zero, IMPRESSION_DELAY_MILLIS};
                HashSet<Long> uniqueThresholds = new HashSet<>(2);
                for (Long threshold : thresholds) {
                    Objects.requireNonNull(threshold);
                    if (!uniqueThresholds.add(threshold)) {
                        Assertions2.duplicateElement("duplicate element: ", threshold);
                        return;
                    }
                }
                Set<Long> timeStamps = Collections.unmodifiableSet(uniqueThresholds);

                ThresholdListener listener = new ThresholdListener() {
                    @Override
                    public void onFulfilled(Set<Long> fulfilledTimeStamps) {
                        // Both checks are independent, so one callback whose fulfilled set
                        // contains both timestamps fires both events.
                        if (fulfilledTimeStamps.contains(0L)) {
                            fireViewableImp100Event();
                        }
                        if (fulfilledTimeStamps.contains(IMPRESSION_DELAY_MILLIS)) {
                            fireViewableImp100pEvent();
                        }
                    }

                    @Override
                    public void onFulfilled(Outcome2 oldValue, Outcome2 newValue) {
                        onFulfilled((Value) oldValue, (Value) newValue);
                    }

                    public void onFulfilled(Value oldValue, Value newValue) {}
                };

                TimeThresholdObserver impressionObserver = new TimeThresholdObserver(1.0, timeStamps, listener);
                if (currentObserver instanceof ViewObserverImpl) {
                    ViewObserverImpl target = (ViewObserverImpl) currentObserver;
                    synchronized (target.lock) {
                        target.observers.add(impressionObserver);
                    }
                }
            }

            getUserShowInterestListener();

            ViewObserver currentObserver = this.viewObserver;
            // The bounce observer tracks changes in viewable time, which handleBounceObservation
            // compares against the recorded click.
            ValueChangeObserver bounceObserver = new ValueChangeObserver(new AdapterObserverCallback(this, 2), 1);
            bounceObserver.value = Value.EMPTY;
            if (currentObserver instanceof ViewObserverImpl) {
                ViewObserverImpl target = (ViewObserverImpl) currentObserver;
                synchronized (target.lock) {
                    target.observers.add(bounceObserver);
                }
            }

            this.viewObserver.start(activateObservingOnBackground);
            return;
        }

        // reuse the existing observer and rebind it when the ad view has changed
        boolean observeOnBackground = activateObservingOnBackground;
        ViewObserverImpl observer = (ViewObserverImpl) viewObserver;
        observer.observeOnBackground = observeOnBackground;
        synchronized (observer.lock) {
            // If the view is different, the weak reference is replaced and the accumulated states
            // are cleared, so thresholds start over for the new view.
            if (!UiComposablesKt.areEqual(observer.viewRef.get(), adView)) {
                observer.viewRef = new WeakReference<>(adView);
                observer.states.clear();
            }
            observer.start(observeOnBackground);
        }
    }

    /**
     * Stops observing but keeps the observer, so a later startViewObserver reuses it through the
     * rebind path.
     */
    public final void pauseViewObserver() {
        ViewObserver viewObserver = this.viewObserver;
        if (viewObserver != null) {
            ((ViewObserverImpl) viewObserver).setObserving(false);
        }
    }

    /**
     * Stops the observer and drops it, so the next start builds a new one.
     */
    public final void stopViewObserver() {
        if (viewObserver != null) {
            viewObserver.stop();
            viewObserver = null;
        }
    }

    /**
     * Runs only when debug capture is enabled and an ad call id exists. It posts a capture task on
     * the view after CAPTURE_DELAY_MILLIS.
     */
    public void captureViewForDebugger(View adView, String cacheKey) {
        if (DebugViewCapture.enabled.get()) {
            String adCallId = this.adCallId;
            if (adCallId != null) {
                adView.postDelayed(new TaskRunnable6(adView, 18, adCallId, cacheKey),
                        CAPTURE_DELAY_MILLIS);
            }
        }
    }

    /**
     * queries must be non-null, because it is read at once. The debug log is skipped when the
     * error is null, but the breadcrumb and the report still happen.
     */
    public void fireErrorEvent(AdapterErrorType type, EventReporterQueries queries) {
        GfpError error = queries.error;

        addBreadcrumb(type.name(), error);

        if (adCallId != null && error != null) {
            DebugLogStore.log(
                    adCallId,
                    AdEventType2.ADAPTER_ERROR_FIRED,
                    adParam.adUnitId,
                    true,
                    new ErrorLogTask(
                            getClass().getName(),
                            type.name(),
                            toErrorJson(error),
                            queries.responseTimeMillis,
                            queries.adCallResTimeMillis,
                            queries.elapsedTimeMillisFromCaching,
                            0));
        }

        // Every error type has a report type, so this always reports.
        eventReporter.report(type.reportErrorType, queries.toMap());
    }

    /**
     * Adds a breadcrumb, writes a lazily built debug log entry when an ad call id is set, and
     * reports only when the type has a report type and queries is non-null. For example,
     * TRACKED_VIEW is only logged.
     */
    public void fireEvent(AdapterEventType type, EventReporterQueries queries) {
        addBreadcrumb(type.name());

        if (adCallId != null) {
            // Values are read now and captured by the lambda, so the JSON is built later from the
            // state at fire time.
            String adapterClass = getClass().getName();
            String adProviderName = getAdProviderName();
            String eventType = type.name();
            boolean hasQueries = queries != null;
            JSONObject json = getErrorJson(queries);
            Long responseTime = hasQueries ? queries.responseTimeMillis : null;
            Long adcallResTime = hasQueries ? queries.adCallResTimeMillis : null;

            Function0 message = () -> buildEventJson(
                    adapterClass,
                    adProviderName,
                    eventType,
                    hasQueries,
                    json,
                    responseTime,
                    adcallResTime);

            DebugLogStore.log(adCallId, AdEventType2.ADAPTER_EVENT_FIRED, adParam.adUnitId, false, message);
        }

        if (type.reportEventType != null && queries != null) {
            eventReporter.report(type.reportEventType, queries.toMap());
        }
    }

    /**
     * Load duration. For example, requested at 1000 and loaded at 1250 gives 250. Returns 0 when
     * either timestamp is null, such as before loading or after destroy.
     */
    public long getAckImpressionTimeMillis() {
        return loadedTimeMillis != null && requestedTimeMillis != null ?
                loadedTimeMillis - requestedTimeMillis : 0;
    }

    /**
     * Milliseconds since the request started, or 0 when there is no request time.
     */
    public long getLoadErrorTimeMillis() {
        return requestedTimeMillis != null ? System.currentTimeMillis() - requestedTimeMillis : 0;
    }

    /**
     * Milliseconds since rendering, or 0 when the ad has not rendered.
     */
    public long getStartErrorTimeMillis() {
        return renderedTimeMillis != null ?
                System.currentTimeMillis() - renderedTimeMillis : 0;
    }

    /**
     * -1 marks a missing cache time. Returns null then, otherwise the age, for example 5000 for an
     * ad cached 5 seconds ago.
     */
    public Long getElapsedTimeMillisFromCaching() {
        long cachedTimeMillis = extraParameters.getLong(CACHED_TIME_MILLIS, -1);
        if (cachedTimeMillis != -1) {
            return System.currentTimeMillis() - cachedTimeMillis;
        }
        return null;
    }

    /**
     * The three viewable-impression events fire only while the adapter is active, and they report
     * with a native source and no other query values.
     */
    public final void fireViewableImp1pxEvent() {
        Logger4.debug(TAG, createEventLogMessage("fireVImp1pxEvent"));
        if (isActive()) {
            fireEvent(AdapterEventType.OCCURRED_V_IMP_1PX,
                    new EventReporterQueries(ReportSource.NATIVE, null, null, null, null, null, null, null, null, null));
        }
    }

    public final void fireViewableImp100Event() {
        Logger4.debug(TAG, createEventLogMessage("fireVImp100Event"));
        if (isActive()) {
            fireEvent(AdapterEventType.OCCURRED_V_IMP_100,
                    new EventReporterQueries(ReportSource.NATIVE, null, null, null, null, null, null, null, null, null));
        }
    }

    public final void fireViewableImp100pEvent() {
        Logger4.debug(TAG, createEventLogMessage("fireVImp100pEvent"));
        if (isActive()) {
            fireEvent(AdapterEventType.OCCURRED_V_IMP_100P,
                    new EventReporterQueries(ReportSource.NATIVE, null, null, null, null, null, null, null, null, null));
        }
    }

    /**
     * Falls back to 8000 ms when the ad info is null or its render timeout is not positive.
     */
    public final long getAdTimeoutMillis(Ad ad) {
        AdInfo adInfo = ad.adInfo;
        return adInfo != null && adInfo.renderTimeoutMillis > 0 ?
                adInfo.renderTimeoutMillis : 8000L;
    }

    /**
     * The bounce duration goes in the ninth query slot. Nothing is reported once the adapter is
     * destroyed.
     */
    public final void fireBounceEvent(long timeMillis) {
        Logger4.debug(TAG, createEventLogMessage("fireBounceEvent: " + timeMillis));
        if (isActive()) {
            Long bounceTimeMillis = timeMillis;
            fireEvent(AdapterEventType.OCCURRED_BOUNCE,
                    new EventReporterQueries(null, null, null, null, null, null, null, null, bounceTimeMillis, null));
        }
    }

    /**
     * Depends on adInfo set by preRequestAd, so calling it earlier throws a NullPointerException.
     */
    public AdContextInfo getAdContextInfo() {
        return adInfo.adContextInfo;
    }

    public String getAdCallId() {
        return adCallId;
    }

    public void setAdCallId(String adCallId) {
        this.adCallId = adCallId;
    }

    /**
     * Saves the view layout into the app cache directory. Any failure is swallowed, so capturing
     * can never break the caller.
     */
    public static void cacheViewContent(View rootView, String adCallId, String cacheKey) {
        try {
            ViewLayoutCapture.captureLayout(rootView, adCallId, rootView.getContext().getCacheDir(), cacheKey);
        } catch (Exception ignored) {
            // ignored
        }
    }

    public final String getAdapterName() {
        return this.getClass().getSimpleName();
    }

    public final void addBreadcrumb(String event) {
        addBreadcrumb(event, null);
    }

    public boolean shouldCaptureViewForDebugger() {
        return DebugViewCapture.enabled.get();
    }

    public String getAdProviderName() {
        return ad.adProviderName;
    }

    /**
     * Prefers the adapter's own handler and otherwise uses the one from the SDK properties.
     */
    public CompanionManager getClickHandler() {
        return clickHandler != null ? clickHandler : InternalGfpSdk.INSTANCE.getSdkProperties2().clickHandler;
    }

    /**
     * The breadcrumb name is "adapter." plus the lowercased event, for example
     * "adapter.requested". The root locale keeps the lowercasing the same on every device locale.
     */
    public final void addBreadcrumb(String event, GfpError error) {
        Map<String, Object> data = new HashMap<>();
        data.put("adUnitId", adParam.adUnitId);
        data.put("adProviderName", ad.adProviderName);
        data.put("creativeType", ad.creativeType);
        data.put("renderType", ad.renderType);
        data.put("adapter", getAdapterName());
        if (error != null) {
            data.put("errorCode", error.errorCode);
            data.put("errorSubCode", error.errorSubCode);
            data.put("errorMessage", error.errorMessage);
        }
        InternalGfpSdk.addBreadcrumb("adapter." + event.toLowerCase(Locale.ROOT), data);
    }

    /**
     * Cancels the load timeout. adError calls it before forwarding an error.
     */
    public void stopAllAction() {
        timeoutAction.cancel();
    }

    public final boolean isActive() {
        return !state.equals(AdapterState.DESTROYED);
    }

    /**
     * Builds a no-fill timeout error and routes it through adError, so it reaches adLoadError only
     * while the state is still REQUESTED.
     */
    public final void onLoadTimeout() {
        String errorMessage = StringUtils.concat(getAdapterName(), " failed to respond in a timely manner.");
        GfpError error = new GfpError(GfpErrorCode.LOAD_NO_FILL_ERROR, "GFP_ADAPTER_LOAD_TIMEOUT", errorMessage, AdErrorCategory.TIMEOUT);
        adError(error);
    }

    public String createEventLogMessage(String message) {
        return getAdapterName() + "(isActive=" + isActive() + "): " + message + " ";
    }

    /**
     * Records the click time. handleBounceObservation uses it to measure a bounce.
     */
    public void adClicked() {
        clickTimeMillis.set(System.currentTimeMillis());
    }

    /**
     * Setting DESTROYED first cancels the timeout and clears timestamps. Stopping the observer
     * afterwards drops it so no more callbacks arrive.
     */
    public void destroy() {
        saveState(AdapterState.DESTROYED);
        if (viewObserver != null) {
            stopViewObserver();
        }
    }

    /**
     * Calls the subclass hook first, then fires the 1px event only for adapters that opt into the
     * additional impression events.
     */
    public final void handleImpress1px(Value oldValue, Value viewableTime) {
        Logger4.debug(TAG, "ViewObserver: onImpress1px");
        onImpress1px();
        if (hasAdditionalImpressionEvents()) {
            fireViewableImp1pxEvent();
        }
    }

    public final void handleAttached(Value oldValue, Value attached) {
        Logger4.debug(TAG, "ViewObserver: onAttached");
        onAttached();
    }

    public static void notifyShowInterest(UserShowInterestListener userShowInterestListener,
                                          Value oldValue,
                                          Value newValue) {
        userShowInterestListener.onUserShowInterest();
    }

    /**
     * After the subclass hook, a debugger capture is queued, keyed by the adapter type.
     */
    public final void handleActiveView(View adView, Value oldValue, Value newValue) {
        Logger4.debug(TAG, "ViewObserver: onActiveView");
        onActiveView();
        if (shouldCaptureViewForDebugger()) {
            captureViewForDebugger(adView, getAdapterType());
        }
    }

    // a click followed by the ad becoming visible again is reported as a bounce
    public final void handleBounceObservation(Value oldValue, Value viewableTimeMillis) {
        // Fires only when viewable time goes from absent to present after a recorded click. The
        // reset to -1 means one click yields at most one bounce. For example, a click at 10000 and
        // the ad visible again at 13500 reports 3500.
        long clickAt = clickTimeMillis.get();
        if (!oldValue.isPresent() && viewableTimeMillis.isPresent() && clickAt != -1) {
            clickTimeMillis.set(-1);
            fireBounceEvent(System.currentTimeMillis() - clickAt);
        }
    }

    /**
     * The checks run in order and the first match wins. Any other subclass gets "UNKNOWN".
     */
    public final String determineAdapterType() {
        if (this instanceof GfpNativeAdAdapter) {
            return "NATIVE";
        } else if (this instanceof GfpNativeSimpleAdAdapter) {
            return "NATIVE_SIMPLE";
        } else if (this instanceof GfpCombinedAdAdapter) {
            return "COMBINED";
        } else if (this instanceof GfpBannerAdAdapter) {
            return "BANNER";
        } else if (this instanceof GfpVideoAdAdapter) {
            return "VIDEO";
        } else if (this instanceof GfpInterstitialAdAdapter) {
            return "INTERSTITIAL";
        } else if (this instanceof GfpRewardedAdAdapter) {
            return "REWARDED";
        }
        return "UNKNOWN";
    }

    /**
     * Thin alias for buildStateJson.
     */
    public static String stateMessageOf(
            String adapterClass,
            String adapterName,
            String adProviderName,
            String adapterState,
            String adFormatType) {
        return buildStateJson(adapterClass, adapterName, adProviderName, adapterState, adFormatType);
    }

    /**
     * Thin alias for buildErrorJson.
     */
    public static String errorMessageOf(
            String adapterClass,
            String errorType,
            JSONObject errorJson,
            Long responseTime,
            Long adcallResTime,
            Long elapsedTimeMillisFromCaching) {
        return buildErrorJson(adapterClass, errorType, errorJson, responseTime, adcallResTime, elapsedTimeMillisFromCaching);
    }

    /**
     * Returns "{}" instead of throwing if building the JSON fails.
     */
    public static String buildStateJson(
            String adapterClass,
            String adapterName,
            String adProviderName,
            String adapterState,
            String adFormatType) {
        try {
            JSONObject root = new JSONObject();
            root.put(ADAPTER_CLASS_KEY, adapterClass);
            root.put("adapterName", adapterName);
            root.put(AD_PROVIDER_NAME_KEY, adProviderName);
            root.put("state", adapterState);
            root.put("adFormat", adFormatType);
            return root.toString();
        } catch (Exception e) {
            return "{}";
        }
    }

    /**
     * reportArgs is included only when queries were present. It carries the error JSON and the two
     * timing values, never the caching age.
     */
    public static String buildEventJson(
            String adapterClass,
            String adProviderName,
            String eventType,
            boolean hasQueries,
            JSONObject errorJson,
            Long responseTime,
            Long adcallResTime) {
        try {
            JSONObject root = new JSONObject();
            root.put(ADAPTER_CLASS_KEY, adapterClass);
            root.put(AD_PROVIDER_NAME_KEY, adProviderName);
            root.put("eventType", eventType);
            if (hasQueries) {
                JSONObject reportArgs = buildReportArgs(errorJson, responseTime, adcallResTime, null);
                root.put("reportArgs", reportArgs);
            }
            return root.toString();
        } catch (Exception e) {
            return "{}";
        }
    }

    /**
     * reportArgs is always included and may be an empty object when all timing values are null.
     * The error object is added only when it is non-null.
     */
    public static String buildErrorJson(
            String adapterClass,
            String errorType,
            JSONObject errorJson,
            Long responseTime,
            Long adcallResTime,
            Long elapsedTimeMillisFromCaching) {
        try {
            JSONObject root = new JSONObject();
            root.put(ADAPTER_CLASS_KEY, adapterClass);
            root.put("errorType", errorType);
            if (errorJson != null) {
                root.put("error", errorJson);
            }
            JSONObject reportArgs = buildReportArgs(null, responseTime, adcallResTime, elapsedTimeMillisFromCaching);
            root.put("reportArgs", reportArgs);
            return root.toString();
        } catch (Exception e) {
            return "{}";
        }
    }

    /**
     * Returns null when queries, its error, or the JSON conversion is missing.
     */
    public static JSONObject getErrorJson(EventReporterQueries queries) {
        GfpError error = queries != null ? queries.error : null;
        return error != null ? toErrorJson(error) : null;
    }

    /**
     * Returns null if converting to JSON throws, so callers leave out the error field instead of
     * failing.
     */
    public static JSONObject toErrorJson(GfpError error) {
        try {
            return error.toJson();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Null arguments are left out rather than written as JSON null. A JSONException goes up to the
     * builders, which turn it into "{}".
     */
    public static JSONObject buildReportArgs(
            JSONObject errorJson,
            Long responseTime,
            Long adcallResTime,
            Long elapsedFromCaching) throws JSONException {
        JSONObject reportArgs = new JSONObject();
        if (errorJson != null) {
            reportArgs.put("error", errorJson);
        }
        if (responseTime != null) {
            reportArgs.put("responseTimeMillis", responseTime);
        }
        if (adcallResTime != null) {
            reportArgs.put("adCallResTimeMillis", adcallResTime);
        }
        if (elapsedFromCaching != null) {
            reportArgs.put("elapsedTimeMillisFromCaching", elapsedFromCaching);
        }
        return reportArgs;
    }
}
