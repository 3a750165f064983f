/*
 * Implements one load step in one of two modes fixed by strategyType. Mode 0 gets an adapter from
 * adapterLoader using the class names in createParams; every other mode renders the HTML of
 * createParams.adResponse. canHandle says whether the inputs for the mode are present, and load
 * builds the asynchronous chain. Both modes submit a task to scheduler, record a SYN event and
 * then its ACK event through tracker, and transform the ACK future on the shared dispatcher with
 * an ErrorRecovery bound to a new AdErrorBase. Only mode 0 then tracks an adapter-wrap event and
 * chains a further step.
 */
package unnamed;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class AdLoadStrategy implements LoadStep {
    public final EventTracker tracker;
    public final TaskExecutor scheduler;
    public final Object extra;
    public final Object adapterLoader;
    /**
     * 0 means adapterLoader is a ResponseParser; any other value means it is cast to
     * RemoteServiceProxy2.
     */
    public final int strategyType;

    public AdLoadStrategy(EventTracker tracker, TaskExecutor scheduler, Object adapterLoader, Object extra, int i) {
        this.strategyType = i;
        this.tracker = tracker;
        this.scheduler = scheduler;
        this.extra = extra;
        this.adapterLoader = adapterLoader;
    }

    @Override
    public final boolean canHandle(DependencyPair dependencies, ReportParams createParams) {
        switch (this.strategyType) {
            case 0:
                // Mode 0 only needs at least one candidate class name; the loader itself is not
                // checked here.
                return !createParams.classNames.isEmpty();

            default:
                // Other modes need a loader, an ad response and its HTML. load relies on this
                // check and reads adResponse without testing it again, so load should only follow
                // a true result.
                if (((RemoteServiceProxy2) this.adapterLoader) == null || createParams.adResponse == null || createParams.adResponse.adHtml == null) {
                    return false;
                }
                return true;
        }
    }

    @Override
    public final ExecutorFuture load(DependencyPair dependencies, ReportParams createParams) {
        switch (this.strategyType) {
            case 0: {
                // Use the first adapter class that can be instantiated.
                Iterator<String> it = createParams.classNames.iterator();
                TripleHolder tripleHolder;
                while (true) {
                    if (!it.hasNext()) {
                        tripleHolder = null;
                        break;
                    }
                    // A WrappedException4 from parseClass moves on to the next name, while other
                    // exceptions propagate. For example, names [A, B] where A fails yield B's
                    // holder.
                    try {
                        tripleHolder = ((ResponseParser) this.adapterLoader).parseClass(createParams.classLoader, it.next());
                        break;
                    } catch (WrappedException4 unused) {
                    }
                }
                // Null only when the list was empty or every name failed; the result is a failed
                // future with code 3, not a thrown exception.
                if (tripleHolder == null) {
                    return MediaFutures.immediateFailedFuture(new LoadError(3, "Unable to instantiate mediation adapter class."));
                }
                AdErrorBase adErrorBase = new AdErrorBase();
                MediaMetadata adapterWrapper = new MediaMetadata(tripleHolder, adErrorBase);
                tripleHolder.source.register(adapterWrapper);
                // For test ads the flag goes into a per-adapter bundle keyed by the AdMobAdapter
                // class name. When getBundle finds none, a new bundle is created and stored with
                // putBundle first, so the flag lands in the shared extras.
                if (createParams.renderTestAd) {
                    Bundle extras = ((ThemeAttributes) dependencies.descriptor.holder).config.extras;
                    Bundle bundle = extras.getBundle(AdMobAdapter.class.getName());
                    if (bundle == null) {
                        bundle = new Bundle();
                        extras.putBundle(AdMobAdapter.class.getName(), bundle);
                    }
                    bundle.putBoolean("render_test_ad_label", true);
                }
                EventTracker tracker = this.tracker;
                ServerResponse loadTask = new ServerResponse(this, dependencies, createParams, tripleHolder, 20);
                TaskExecutor scheduler = this.scheduler;
                CallableWrapper callable = new CallableWrapper(loadTask, 5);
                ReadyFuture readyFuture = EventTracker.readyFuture;
                List emptyList = Collections.EMPTY_LIST;
                // The load task runs on scheduler; the SYN holder takes the ready future as input
                // and has no dependencies.
                ExecutorFuture loadFuture = scheduler.submitCallable(callable);
                PruningQueueHolder loadSyn = new PruningQueueHolder(tracker, TrackingEvent.ADAPTER_LOAD_AD_SYN, null, readyFuture, emptyList, loadFuture);
                PruningQueueHolder loadAck = tracker.track(loadSyn.toFuture(), TrackingEvent.ADAPTER_LOAD_AD_ACK);
                ErrorRecovery recovery = new ErrorRecovery(1, adErrorBase);
                TaskExecutor dispatcher = ThreadPools.sharedDispatcher;
                ExecutorFuture ackFuture = (ExecutorFuture) loadAck.future;
                EventTracker ackTracker = (EventTracker) loadAck.tracker;
                Object ackEvent = loadAck.event;
                ExecutorFuture ackInput = (ExecutorFuture) loadAck.inputFuture;
                List ackDependencies = (List) loadAck.dependencies;
                // The ACK holder's parts are taken apart so that a new holder can wrap the
                // transformed future while keeping the same tracker, event, input and
                // dependencies.
                TransformedFuture transformed = MediaFutures.transform(ackFuture, recovery, dispatcher);
                PruningQueueHolder wrapped = new PruningQueueHolder(ackTracker, ackEvent, null, ackInput, ackDependencies, transformed);
                // The recovered future is tracked as ADAPTER_WRAP_ADAPTER and then continues into
                // a CookieRepository step built from the same dependencies, params and adapter
                // holder.
                return ackTracker.track(wrapped.toFuture(), TrackingEvent.ADAPTER_WRAP_ADAPTER).then(new CookieRepository(this, dependencies, createParams, tripleHolder, 20)).toFuture();
            }
            default: {
                AdErrorBase adErrorBase2 = new AdErrorBase();
                TaggedWrapper taggedWrapper = new TaggedWrapper(20, false);
                LazyViewModel lazyViewModel = new LazyViewModel(this, adErrorBase2, dependencies, createParams, taggedWrapper, 16, false);
                // The target is assigned inside the wrapper's monitor before the wrapper is given
                // to RenderCallable and the task is submitted.
                synchronized (taggedWrapper) {
                    taggedWrapper.target = lazyViewModel;
                }
                AdResponse adResponse = createParams.adResponse;
                RenderCallable renderCallable = new RenderCallable(taggedWrapper, adResponse.adBaseUrl, adResponse.adHtml);
                RetryRunnable renderTask = new RetryRunnable(8, this, renderCallable);
                EventTracker tracker = this.tracker;
                TaskExecutor scheduler = this.scheduler;
                CallableWrapper callable = new CallableWrapper(renderTask, 5);
                ReadyFuture readyFuture = EventTracker.readyFuture;
                List emptyList = Collections.EMPTY_LIST;
                ExecutorFuture renderFuture = scheduler.submitCallable(callable);
                PruningQueueHolder renderSyn = new PruningQueueHolder(tracker, TrackingEvent.CUSTOM_RENDER_SYN, null, readyFuture, emptyList, renderFuture);
                PruningQueueHolder renderAck = tracker.track(renderSyn.toFuture(), TrackingEvent.CUSTOM_RENDER_ACK);
                ErrorRecovery recovery = new ErrorRecovery(1, adErrorBase2);
                TaskExecutor dispatcher = ThreadPools.sharedDispatcher;
                ExecutorFuture ackFuture = (ExecutorFuture) renderAck.future;
                EventTracker ackTracker = (EventTracker) renderAck.tracker;
                Object ackEvent = renderAck.event;
                ExecutorFuture ackInput = (ExecutorFuture) renderAck.inputFuture;
                List ackDependencies = (List) renderAck.dependencies;
                TransformedFuture transformed = MediaFutures.transform(ackFuture, recovery, dispatcher);
                // Unlike mode 0, no wrap event is tracked and no further step is chained.
                return new PruningQueueHolder(ackTracker, ackEvent, null, ackInput, ackDependencies, transformed).toFuture();
            }
        }
    }
}
