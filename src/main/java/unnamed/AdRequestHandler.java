/*
 * Routes an ad request through a chain of handlers chosen by name, in the order listed in a
 * comma-separated flag value. The request is first recorded with the tracker. The chain then
 * starts from an already-failed future, and each known handler is attached as a fallback for
 * ErrorCodeException2 that runs on the executor. A listener is attached to the final future on the
 * shared dispatcher, and that same future is returned.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbvk;

import java.util.Map;

public final class AdRequestHandler implements Base64Tables {
    public final Map handlers;
    public final BackgroundExecutor executor;
    public final AdRequestTracker requestTracker;

    public AdRequestHandler(Map map, BackgroundExecutor executor, AdRequestTracker requestTracker) {
        this.handlers = map;
        this.executor = executor;
        this.requestTracker = requestTracker;
    }

    @Override
    // unnamed.Base64Tables
    public final ExecutorFuture process(zzbvk zzbvkVar) {
        this.requestTracker.trackRequest(zzbvkVar);
        // Seeding the chain with a failed future is what lets the first handler run. If no listed
        // name matches a handler, the caller gets this error-code-3 failure.
        ExecutorFuture executorFutureImmediateFailedFuture = MediaFutures.immediateFailedFuture(new ErrorCodeException2(3));
        // each configured handler is tried in turn while the previous ones failed
        for (String str : ((String) FlagRegistryImpl.INSTANCE.values.get(FlagKeys.HANDLER_ORDER)).split(",")) {
            // Names are trimmed, so "a, b" and "a,b" pick the same handlers. Names with no entry
            // in the map are skipped.
            ValueProvider10 valueProvider10 = (ValueProvider10) this.handlers.get(str.trim());
            if (valueProvider10 != null) {
                executorFutureImmediateFailedFuture = MediaFutures.transformFutureWithListener(executorFutureImmediateFailedFuture, ErrorCodeException2.class, new FallbackFunction(6, valueProvider10, zzbvkVar), this.executor);
            }
        }
        executorFutureImmediateFailedFuture.execute(new FutureListenerRunnable(0, executorFutureImmediateFailedFuture, new DispatchHandler(this, 19)), ThreadPools.sharedDispatcher);
        return executorFutureImmediateFailedFuture;
    }
}
