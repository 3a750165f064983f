/*
 * Schedules asynchronous HTTP calls onto a lazily created thread pool and tracks which calls are
 * waiting, running asynchronously or running synchronously. promoteAndExecute serves both
 * enqueueing and finishing: under the dispatcher's lock it updates the three deques and picks
 * ready calls that fit the running limits, then, outside the lock, it hands each picked call to
 * the executor or fails it. Calls to the same host share one atomic counter, found through
 * findCallForHost, so the per-host limit counts across the ready and running deques.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class Dispatcher3 {
    /**
     * Null until executorService() first builds the pool.
     */
    public ThreadPoolExecutor executorService;
    /**
     * Calls waiting for a free slot, promoted in insertion order.
     */
    public final ArrayDeque readyAsyncCalls = new ArrayDeque();
    /**
     * Async calls handed to the executor and not yet finished; its size is checked against the
     * total limit.
     */
    public final ArrayDeque runningAsyncCalls = new ArrayDeque();
    /**
     * Synchronous calls in flight; in this class entries are only removed, when a finished sync
     * call is passed in.
     */
    public final ArrayDeque runningSyncCalls = new ArrayDeque();

    public final synchronized ExecutorService executorService() {
        TimeUnit timeUnit;
        SynchronousQueue<Runnable> synchronousQueue;
        // Core size 0, no bound on threads, 60 seconds keep-alive and a SynchronousQueue, so each
        // task goes to an idle thread or a new one and idle threads end after a minute; the method
        // is synchronized so two callers cannot build two pools.
        if (this.executorService == null) {
            timeUnit = TimeUnit.SECONDS;
            synchronousQueue = new SynchronousQueue<>();
            NamedThreadFactory namedThreadFactory = new NamedThreadFactory(HttpUtil.threadNamePrefix + " Dispatcher", false);
            ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, timeUnit, synchronousQueue, namedThreadFactory);
            this.executorService = threadPoolExecutor;
        }
        ThreadPoolExecutor executorService = this.executorService;
        return executorService;
    }

    public static void promoteAndExecute(Dispatcher3 dispatcher, AsyncCallTask asyncCall, HttpCall realCall, AsyncCallTask asyncCall2, int i) {
        // Bits of i null out arguments: 1 drops the new call, 2 the finished sync call and 4 the
        // finished async call, so passing 3 reports only a finished async call.
        if ((i & 1) != 0) {
            asyncCall = null;
        }
        if ((i & 2) != 0) {
            realCall = null;
        }
        if ((i & 4) != 0) {
            asyncCall2 = null;
        }
        TimeZone utc = HttpUtil.UTC;
        // Read before taking the lock; when the pool is shut down every ready call is failed
        // instead of run.
        boolean isShutdown = ((ThreadPoolExecutor) dispatcher.executorService()).isShutdown();
        ExecutionBatch executionBatch;
        synchronized (dispatcher) {
            if (realCall != null) {
                if (!dispatcher.runningSyncCalls.remove(realCall)) {
                    throw new IllegalStateException("Call wasn't in-flight!");
                }
            }
            if (asyncCall2 != null) {
                // A finished async call gives back its per-host slot before it is removed, and a
                // call missing from the deque is an error.
                asyncCall2.callsPerHost.decrementAndGet();
                if (!dispatcher.runningAsyncCalls.remove(asyncCall2)) {
                    throw new IllegalStateException("Call wasn't in-flight!");
                }
            }
            if (asyncCall != null) {
                dispatcher.readyAsyncCalls.add(asyncCall);
                // Web socket calls keep their own counter and are not grouped with other calls to
                // their host.
                if (!asyncCall.call.forWebSocket) {
                    // Calls to the same host share one per-host counter.
                    AsyncCallTask findCallForHost = dispatcher.findCallForHost(asyncCall.call.request.url.host);
                    if (findCallForHost != null) {
                        asyncCall.callsPerHost = findCallForHost.callsPerHost;
                    }
                }
            }
            if ((realCall != null || asyncCall2 != null) && (isShutdown || dispatcher.runningAsyncCalls.isEmpty())) {
                dispatcher.runningSyncCalls.isEmpty();
            }
            if (isShutdown) {
                // On shutdown every ready call is drained at once, with no limit applied.
                List arrayList2 = ListUtils.toList(dispatcher.readyAsyncCalls);
                dispatcher.readyAsyncCalls.clear();
                executionBatch = new ExecutionBatch(arrayList2);
            } else {
                List arrayList = new ArrayList();
                Iterator it = dispatcher.readyAsyncCalls.iterator();
                // At most 64 calls run at once, and at most 5 per host.
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    AsyncCallTask asyncCall3 = (AsyncCallTask) it.next();
                    // Reaching the total limit ends the scan, while a call whose host is full is
                    // skipped and stays in its place in the ready deque for a later pass.
                    if (dispatcher.runningAsyncCalls.size() >= 64) {
                        break;
                    } else if (asyncCall3.callsPerHost.get() < 5) {
                        it.remove();
                        asyncCall3.callsPerHost.incrementAndGet();
                        arrayList.add(asyncCall3);
                        dispatcher.runningAsyncCalls.add(asyncCall3);
                    }
                }
                executionBatch = new ExecutionBatch(arrayList);
            }
        }

        int size = executionBatch.calls.size();
        // Stays true until the newly enqueued call is found among the picked ones; picked calls
        // other than it report the end of their queue wait.
        boolean z = true;
        for (int i2 = 0; i2 < size; i2++) {
            AsyncCallTask asyncCall4 = (AsyncCallTask) executionBatch.calls.get(i2);
            if (asyncCall4 == asyncCall) {
                z = false;
            } else {
                HttpCall realCall2 = asyncCall4.call;
                realCall2.eventListener.dispatcherQueueEnd(realCall2, dispatcher);
            }
            if (isShutdown) {
                // Drained calls are failed with the same message as a rejection but with no cause,
                // and their callback gets onFailure.
                InterruptedIOException interruptedIOException = new InterruptedIOException("executor rejected");
                interruptedIOException.initCause(null);
                HttpCall failedCall = asyncCall4.call;
                failedCall.reportFailure(interruptedIOException);
                asyncCall4.responseCallback.onFailure(failedCall, interruptedIOException);
            } else {
                ExecutorService executorService = dispatcher.executorService();
                HttpCall call = asyncCall4.call;
                try {
                    // On success the loop moves on to the next call; a RejectedExecutionException
                    // instead reports failure and falls through.
                    try {
                        ((ThreadPoolExecutor) executorService).execute(asyncCall4);
                        continue;
                    } catch (RejectedExecutionException e) {
                        InterruptedIOException rejected = new InterruptedIOException("executor rejected");
                        rejected.initCause(e);
                        HttpCall rejectedCall = asyncCall4.call;
                        rejectedCall.reportFailure(rejected);
                        asyncCall4.responseCallback.onFailure(rejectedCall, rejected);
                    }
                } catch (Throwable t) {
                    // Releases the running slot and promotes other calls even when the failure
                    // callback throws, then rethrows.
                    promoteAndExecute(call.client.dispatcher, null, null, asyncCall4, 3);
                    throw t;
                }
                // The call never started, so its running slot is released here.
                promoteAndExecute(call.client.dispatcher, null, null, asyncCall4, 3);
            }
        }

        // A new call that was not picked is left waiting, so it reports the start of its queue
        // wait.
        if (z && asyncCall != null) {
            HttpCall realCall3 = asyncCall.call;
            realCall3.eventListener.dispatcherQueueStart(realCall3, dispatcher);
        }
    }

    /**
     * Returns the first call to the given host, searching running calls before ready ones, or null
     * when none matches; the enqueue path then adopts that call's counter.
     */
    public final AsyncCallTask findCallForHost(String str) {
        Iterator it = this.runningAsyncCalls.iterator();
        while (it.hasNext()) {
            AsyncCallTask asyncCall = (AsyncCallTask) it.next();
            if (UiComposablesKt.areEqual(asyncCall.call.request.url.host, str)) {
                return asyncCall;
            }
        }
        Iterator it2 = this.readyAsyncCalls.iterator();
        while (it2.hasNext()) {
            AsyncCallTask asyncCall2 = (AsyncCallTask) it2.next();
            if (UiComposablesKt.areEqual(asyncCall2.call.request.url.host, str)) {
                return asyncCall2;
            }
        }
        return null;
    }
}
