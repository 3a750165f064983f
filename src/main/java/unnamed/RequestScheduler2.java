/*
 * Schedules a fixed list of requests, with list position as priority so that the lower index wins,
 * and picks one final result for a completion signal. nextRequest hands out work under a
 * concurrency cap, allows one running request per non-empty tag key, and lets urgent requests run
 * alone. Each request ends through onRequestFinished, without a result, or through offerResult,
 * with one. A result stays pending while a better-ranked request is queued or running, is replaced
 * when a better one arrives, and is delivered once nothing better remains. The instance monitor
 * guards all state; the nested blocks re-enter it.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class RequestScheduler2 {
    public final HashMap requestPriorities = new HashMap();
    public final ArrayList queuedRequests = new ArrayList();
    public final ArrayList runningRequests = new ArrayList();
    public final HashSet activeTags = new HashSet();
    /**
     * Rank of the pending result; MAX_VALUE means none yet, so any listed request outranks it.
     */
    public int currentPriority = Integer.MAX_VALUE;
    /**
     * Set while an urgent request runs; blocks every other start until the next request ends.
     */
    public boolean exclusiveRunning = false;
    public final int maxConcurrent;
    public final RequestListener listener;
    public final ZzimPlaceholderFragment completionSignal;
    public final String tag;
    public Callback pendingResult;
    public ReportParams pendingRequest;

    public RequestScheduler2(DependencyPair dependencyPair, RequestListener requestListener, ZzimPlaceholderFragment zzimPlaceholderFragment) {
        this.maxConcurrent = ((SchedulerConfig) dependencyPair.store.config).maxConcurrent;
        this.listener = requestListener;
        this.completionSignal = zzimPlaceholderFragment;
        this.tag = RequestTagFactory.create(dependencyPair);
        Object obj = dependencyPair.store.requests;
        List list = (List) obj;
        int i = 0;
        // Priority is the list index: for requests A, B, C the map holds 0, 1, 2. Queue order
        // therefore stays in ascending priority, which hasHigherPriorityQueued relies on.
        while (i < list.size()) {
            ReportParams reportParams = (ReportParams) list.get(i);
            HashMap hashMap = this.requestPriorities;
            Integer valueOf = Integer.valueOf(i);
            hashMap.put(reportParams, valueOf);
            i++;
        }
        this.queuedRequests.addAll((List) obj);
    }

    public final ReportParams nextRequest() {
        synchronized (this) {
            if (!hasCapacity()) {
                return null;
            }
            for (int i = 0; i < this.queuedRequests.size(); i++) {
                ReportParams reportParams = (ReportParams) this.queuedRequests.get(i);
                String str = reportParams.tagKey;
                // Requests whose tag is busy are passed over, so a later request with a free tag
                // may start first; empty or null tags are never recorded and never block.
                if (!this.activeTags.contains(str)) {
                    if (reportParams.urgent) {
                        this.exclusiveRunning = true;
                    }
                    if (!TextUtils.isEmpty(str)) {
                        this.activeTags.add(str);
                    }
                    this.runningRequests.add(reportParams);
                    return (ReportParams) this.queuedRequests.remove(i);
                }
            }
            return null;
        }
    }

    public final void onRequestFinished(ReportParams reportParams) {
        synchronized (this) {
            boolean z = false;
            this.exclusiveRunning = false;
            this.runningRequests.remove(reportParams);
            this.activeTags.remove(reportParams.tagKey);
            // Once the signal is done, a later finish cannot change the outcome.
            boolean isDone = this.completionSignal.isDone();
            synchronized (this) {
                if (isDone) {
                    return;
                }
                // Deliver only when nothing outranks the pending result; with no pending result
                // this waits until the queue is empty and nothing runs, and deliverResult then
                // reports failure.
                if (!hasHigherPriorityQueued(true) && !hasHigherPriorityRunning()) {
                    z = true;
                }
                if (z) {
                    deliverResult();
                }
            }
        }
    }

    public final void offerResult(Callback callback, ReportParams reportParams) {
        Integer num;
        synchronized (this) {
            boolean z = false;
            this.exclusiveRunning = false;
            this.runningRequests.remove(reportParams);
            boolean isDone = this.completionSignal.isDone();
            synchronized (this) {
                // After completion the result is not used, so its callback is completed at once.
                if (isDone) {
                    callback.onCompleted();
                    return;
                }
                HashMap hashMap = this.requestPriorities;
                num = (Integer) hashMap.get(reportParams);
                int intValue = num != null ? num.intValue() : Integer.MAX_VALUE;
                // Results ranked below the pending one are rejected; a request missing from the
                // map gets MAX_VALUE and is rejected once any result is pending.
                if (intValue > this.currentPriority) {
                    this.listener.onRequestRejected(reportParams);
                    return;
                }
                // An equal or better result replaces the pending one, whose request is rejected.
                // Example: B (1) is pending and A (0) arrives, so B is rejected and
                // currentPriority becomes 0.
                if (this.pendingResult != null) {
                    this.listener.onRequestRejected(this.pendingRequest);
                }
                this.currentPriority = intValue;
                this.pendingResult = callback;
                this.pendingRequest = reportParams;
                synchronized (this) {
                    // Hold the result while a better-ranked request could still produce one: B
                    // pending with A running waits, and A finishing without a result then triggers
                    // delivery.
                    if (hasHigherPriorityQueued(true) || hasHigherPriorityRunning()) {
                        z = true;
                    }
                    if (!z) {
                        deliverResult();
                    }
                }
            }
        }
    }

    public final void deliverResult() {
        synchronized (this) {
            RequestListener requestListener = this.listener;
            ReportParams reportParams = this.pendingRequest;
            synchronized (requestListener) {
                requestListener.stats.getClass();
                // Records the time since the listener's start and reports the winning request to
                // it before the signal completes.
                requestListener.lastElapsed = SystemClock.elapsedRealtime() - requestListener.startTime;
                if (reportParams != null) {
                    requestListener.callbacks.onStarted(reportParams);
                }
                requestListener.finished = true;
            }
            Callback callback = this.pendingResult;
            ZzimPlaceholderFragment zzimPlaceholderFragment = this.completionSignal;
            if (callback != null) {
                zzimPlaceholderFragment.setResult(callback);
            } else {
                // No result arrived, so the signal fails with an error carrying this scheduler's
                // tag.
                zzimPlaceholderFragment.setFailure(new ErrorEvent(3, this.tag));
            }
        }
    }

    public final boolean hasHigherPriorityQueued(boolean z) {
        synchronized (this) {
            Iterator it = this.queuedRequests.iterator();
            while (true) {
                boolean hasNext = it.hasNext();
                if (!hasNext) {
                    return false;
                }
                ReportParams reportParams = (ReportParams) it.next();
                HashMap hashMap = this.requestPriorities;
                Integer num = (Integer) hashMap.get(reportParams);
                int i = num != null ? num.intValue() : Integer.MAX_VALUE;
                // With z false, requests whose tag is busy are ignored because they cannot start
                // now. Since the queue is in ascending priority, the first eligible larger
                // priority ends the scan, and an equal one keeps it going.
                if (z || !this.activeTags.contains(reportParams.tagKey)) {
                    int i2 = this.currentPriority;
                    if (i < i2) {
                        return true;
                    }
                    if (i > i2) {
                        return false;
                    }
                }
            }
        }
    }

    public final boolean hasHigherPriorityRunning() {
        synchronized (this) {
            Iterator it = this.runningRequests.iterator();
            while (it.hasNext()) {
                ReportParams reportParams = (ReportParams) it.next();
                HashMap hashMap = this.requestPriorities;
                Integer num = (Integer) hashMap.get(reportParams);
                int intValue = num != null ? num.intValue() : Integer.MAX_VALUE;
                if (intValue < this.currentPriority) {
                    return true;
                }
            }
            return false;
        }
    }

    public final boolean hasCapacity() {
        synchronized (this) {
            boolean z = false;
            if (this.exclusiveRunning) {
                return false;
            }
            // An urgent request at the head waits until nothing else runs, so that it runs alone.
            if (!this.queuedRequests.isEmpty() && ((ReportParams) this.queuedRequests.get(0)).urgent && !this.runningRequests.isEmpty()) {
                return false;
            }
            boolean isDone = this.completionSignal.isDone();
            synchronized (this) {
                // Start more work only below the cap, and only when an eligible queued request
                // could beat the pending result.
                if (!isDone && this.runningRequests.size() < this.maxConcurrent) {
                    if (hasHigherPriorityQueued(false)) {
                        z = true;
                    }
                }
                return z;
            }
        }
    }
}
