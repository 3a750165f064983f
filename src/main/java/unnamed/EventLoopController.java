/*
 * Runs a state container whose intents are processed by a coroutine loop that the first
 * createRequest call starts. Requests go into an intents channel paired with a TaskWrapper made
 * under the controller job. State lives in a mutable state flow, exposed read-only through
 * stateView and, with plugin hooks, through subscribedState. Side effects pass through a channel
 * sized by the settings. The scope combines the parent context with the configured exception
 * handler.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class EventLoopController implements ContentSource {
    public final RealSettings settings;
    public final CoroutineScopeWrapper scope;
    public final TaskWrapper job;
    public final CounterHandle intents;
    public final AtomicBoolean started;
    public final pbg state;
    public final CounterHandle sideEffectChannel;
    public final AtomicInteger subscriptionCount;
    public final StateFlowWrapper stateView;
    public final SubscriptionCountingFlow subscribedState;
    public final FlowOperator sideEffects;
    public final SessionBridge bridge;

    public EventLoopController(Object initialState, ScopeProvider parentScope, RealSettings config) {
        super();
        initialState.getClass();
        this.settings = config;
        CoroutineContextHolder exceptionHandler = config.exceptionHandler;
        wm4 context;
        // The job read from this combined context becomes the parent passed to the controller's
        // own TaskWrapper.
        this.scope = new CoroutineScopeWrapper(context = parentScope.context().z(exceptionHandler));
        TaskHandle parentJob = (TaskHandle)context.C(cqm.g0);
        this.job = new TaskWrapper(parentJob);
        this.intents = SearchUiKt.createChannel(Integer.MAX_VALUE, null, null, 6);
        this.started = new AtomicBoolean(false);
        PerfCallback plugins = new PerfCallback(this.scope, config.plugins);
        this.state = MutableStateFlowFactory.create(initialState);
        this.sideEffectChannel = SearchUiKt.createChannel(config.sideEffectBufferSize, null, null, 6);
        this.subscriptionCount = new AtomicInteger(0);
        this.stateView = new StateFlowWrapper(this.state);
        ItemFlow sideEffectFlow = FlowUtils.toFlow(this.sideEffectChannel);
        this.subscribedState = new SubscriptionCountingFlow(this.state, plugins);
        this.sideEffects = new FlowOperator(26, plugins, sideEffectFlow);
        this.bridge = new SessionBridge(config, new FlowCollectLambda2(this, null, 1), new SuspendLambdaDispatcher(this, null, 25), plugins, this.stateView);
    }

    @Override
    public final ObservableValue getState() {
        return this.stateView;
    }

    @Override
    public final TaskHandle createRequest(AsyncRequest action) {
        // The event loop is started lazily on the first request
        if(this.started.compareAndSet(false, true)) {
            // Only the caller whose compareAndSet succeeds gets here, even across threads. It
            // starts the collector on the io dispatcher and launches the named loop coroutine.
            // Later calls only enqueue.
            FlowCollectLambda2 collector = new FlowCollectLambda2(this, null, 0);
            CoroutineScopeWrapper loopScope = this.scope;
            ActionRunner.runOn(loopScope, ImageIoDispatchers.io, collector, 2);
            CoroutineLauncher.launch(loopScope, new NamedContext("orbit-event-loop"), null, new SuspendBlock2(this, null, 26), 2);
        }
        // Each request gets its own TaskWrapper under the controller job, paired with its action.
        // The wrapper is returned to the caller right after the pair is sent.
        TaskWrapper request = new TaskWrapper(this.job);
        Pair2 pair = new Pair2(request, action);
        this.intents.send(pair);
        return request;
    }

    @Override
    public final Flow2 getSideEffects() {
        return this.sideEffects;
    }

    @Override
    public final ObservableValue getSubscribedState() {
        return this.subscribedState;
    }
}
