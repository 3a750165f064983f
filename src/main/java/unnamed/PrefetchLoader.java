/*
 * Starts prefetching for group keys. When the call is sampled and the monitoring flag is on, the
 * load runs as a future inside a started trace span, and completion is delivered to a callback on
 * the executor. Otherwise a plain preload task is posted to the executor. preloadAll repeats
 * preload for each key without a listener.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class PrefetchLoader {
    public final Context context;
    public final Executor executor;
    public final RequestScheduler taskRunner;
    public final CacheStore cacheStore;
    public final DelegateHolder pageLoader;
    public final CuiPingSender config;

    public PrefetchLoader(Context context, SubmitExecutor executor, RequestScheduler taskRunner, CacheStore cacheStore, DelegateHolder pageLoader, CuiPingSender cuiPingSender) {
        this.context = context;
        this.executor = executor;
        this.taskRunner = taskRunner;
        this.cacheStore = cacheStore;
        this.pageLoader = pageLoader;
        this.config = cuiPingSender;
    }

    public final void preload(String groupKey, KeyHandler data, PreloadListener listener) {
        // The sampling check comes first, so the monitoring flag is read only for sampled calls.
        if (CuiPingSender.shouldSample() && (Boolean) CuiMonitoringFlags.monitoringV3Enabled.get()) {
            TraceSpan span = TraceFactory.create(this.context, 14);
            span.start();
            SubmitExecutor requestScheduler = this.taskRunner;
            ExecutorFuture future;
            // With data, the binding loads from the data's target. If scheduling is rejected or a
            // null is hit, the future is replaced by one already holding PERMANENT_FAILURE, so the
            // callback still runs.
            if (data != null) {
                FragmentSubTabBinding binding = new FragmentSubTabBinding((PreloadTarget) data.target, this.cacheStore, requestScheduler, this.pageLoader, 22);
                try {
                    future = binding.load(1, groupKey, 0L);
                } catch (RejectedExecutionException | NullPointerException e) {
                    future = ImmediateFutures.of(PreloadStatus.PERMANENT_FAILURE);
                }
            } else {
                // Without data, the work is submitted to the scheduler as a callable keyed by the
                // group.
                future = requestScheduler.submit(new DispatchingCallable(this, 19, groupKey, false));
            }
            PrefetchCallback callback = new PrefetchCallback(12, this, span, listener, false);
            // The callback is given the span and the caller's listener, and it runs on the
            // executor once the future completes, whether the result is success or failure.
            future.addListener(new FutureCallbackRunnable(0, future, callback), this.executor);
            return;
        }
        this.executor.execute(new PreloadTask(this, groupKey, data, 1));
    }

    /**
     * An empty list does nothing; keys are preloaded in list order, one preload call each.
     */
    public final void preloadAll(List groupKeys, KeyHandler data) {
        for (String groupKey : (List<String>) groupKeys) {
            preload(groupKey, data, null);
        }
    }
}
