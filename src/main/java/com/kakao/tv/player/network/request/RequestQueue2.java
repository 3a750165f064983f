/*
 * A serial request queue. Added requests wait in a concurrent queue, and runRequest hands the next
 * one to a single-thread executor only while currentRequest is null. When that request's run()
 * returns, afterExecute clears currentRequest and starts the next queued request, so requests
 * start in the order they were added. cancel() flags the running and queued requests whose tag
 * equals this queue's tag, and cancelAll() flags all of them. Flagged requests are not removed;
 * they still pass through the executor one at a time.
 */
package com.kakao.tv.player.network.request;

import android.text.TextUtils;

import com.kakao.tv.player.network.Request;
import com.kakao.tv.player.network.concurrent.IOThreadFactory;
import com.kakao.tv.player.utils.PlayerLog;

import java.util.Queue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class RequestQueue2 {
    private ExecutorService  executor;
    /**
     * Holds the requests not yet started. The running request has already been polled off into
     * currentRequest.
     */
    private Queue<Request>   monetRequestQueue;
    /**
     * Set when a request is dispatched and cleared in afterExecute. It is the gate that keeps
     * runRequest from starting another request while this one runs.
     */
    private Request          currentRequest;
    private String           requestTag;

    public RequestQueue2(String requestTag) {
        executor = new MonetPoolExecutor();
        monetRequestQueue = new ConcurrentLinkedQueue<>();
        currentRequest = null;
        setRequestTag(requestTag);
    }

    public void setRequestTag(String requestTag) {
        this.requestTag = requestTag;
    }

    public String getRequestTag() {
        return this.requestTag;
    }

    /**
     * Queues the request, then tries to dispatch. If a request is already running, this one waits
     * until afterExecute starts it.
     */
    public void add(Request request) {
        this.monetRequestQueue.add(request);
        runRequest();
    }

    private void runRequest() {
        // For example, with A running and B and C queued, add(D) only queues D. When A finishes,
        // afterExecute polls B, then later C, then D.
        if (!monetRequestQueue.isEmpty() && currentRequest == null) {
            currentRequest = monetRequestQueue.poll();

            if (currentRequest != null) {
                executor.execute(currentRequest);
            }
        }
    }

    /**
     * Does nothing when this queue has no tag.
     */
    public void cancel() {
        if (!TextUtils.isEmpty(requestTag)) {
            if (cancelRequestEnableCheck(currentRequest, requestTag)) {
                PlayerLog.i("current request cancel!!");
                this.currentRequest.cancel();
            }

            if (!monetRequestQueue.isEmpty()) {
                for (Request request : monetRequestQueue) {
                    if (cancelRequestEnableCheck(request, requestTag)) {
                        PlayerLog.i("RequestQueue in request cancel!!");
                        request.cancel();
                    }
                }
            }
        }
    }

    private boolean cancelRequestEnableCheck(Request request, String requestTag) {
        // Matches by exact text, and a request with an empty tag is never matched.
        return request != null && !TextUtils.isEmpty(request.getTag()) && TextUtils.equals(request.getTag(), requestTag);
    }

    /**
     * Ignores tags: every running and queued request is flagged, but each stays in the queue.
     */
    public void cancelAll() {
        if (currentRequest != null) {
            currentRequest.cancel();
        }

        if (!monetRequestQueue.isEmpty()) {
            for (Request request : monetRequestQueue) {
                request.cancel();
            }
        }
    }

    private class MonetPoolExecutor extends ThreadPoolExecutor {
        MonetPoolExecutor() {
            // One core thread, one maximum thread and an unbounded queue. runRequest dispatches
            // one request at a time, so the executor's own queue normally stays empty.
            super(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), new IOThreadFactory());
        }

        protected void beforeExecute(Thread t, Runnable r) {
            super.beforeExecute(t, r);
        }

        protected void afterExecute(Runnable r, Throwable t) {
            super.afterExecute(r, t);
            Object exception = t;

            // Only a task wrapped in a Future carries its failure inside itself. A Request passed
            // to execute is not a Future, so this branch is skipped for it.
            if (t == null && r instanceof Future) {
                try {
                    Future future = (Future)r;
                    if (future.isDone()) {
                        future.get();
                    }
                } catch (CancellationException ce) {
                    exception = ce;
                } catch (ExecutionException ee) {
                    exception = ee;
                } catch (InterruptedException ie) {
                    exception = ie;
                }
            }

            // Run the next queued request once the current one has finished.
            currentRequest = null;
            // afterExecute runs on the pool thread even when run() threw, so a failing request
            // does not stall the queue.
            runRequest();
        }
    }

}
