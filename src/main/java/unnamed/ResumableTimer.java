/*
 * Pauses and resumes one scheduled action. Pausing cancels its pending task and keeps the delay
 * still left, and resuming reschedules the same action for that remainder. Both paths hold the
 * instance monitor, and the paused flag turns a repeated request for the current state into a
 * no-op.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ResumableTimer implements Cancellable {
    public final Clock clock;

    public final ScheduledExecutorService executor;
    public long startTime = -1;
    public long remainingMillis = -1;
    public ActionRunnable2 action = null;
    public ScheduledFuture task = null;
    public boolean paused = false;

    public ResumableTimer(ScheduledExecutorService scheduledExecutorService, Clock clock) {
        this.executor = scheduledExecutorService;
        this.clock = clock;
        ComponentRegistry2.INSTANCE.listenerRegistry.exportJsonInterface(this);
    }

    @Override // unnamed.Cancellable
    public void setPaused(boolean z) {
        // A true argument resumes and false pauses.
        if (z) {
            synchronized (this) {
                if (!this.paused) {
                    return;
                }
                // Reschedule the cancelled action with the delay that was left when it was stopped.
                long j = this.remainingMillis;
                // Nothing is rescheduled when no time was left, or when the task had already
                // finished before the pause and left remainingMillis at -1.
                if (j > 0) {
                    Future future = this.task;
                    if (future != null) {
                        if (future.isCancelled()) {
                            this.task = this.executor.schedule(this.action, j, TimeUnit.MILLISECONDS);
                        }
                    }
                }
                this.paused = false;
                return;
            }
        }
        synchronized (this) {
            if (this.paused) {
                return;
            }
            Future future2 = this.task;
            if (future2 != null && !future2.isDone()) {
                // Cancelling interrupts a running task. startTime acts as the deadline: startTime
                // 5000 at elapsedRealtime 3200 leaves 1800 ms.
                this.task.cancel(true);
                long j2 = this.startTime;
                this.clock.getClass();
                this.remainingMillis = j2 - SystemClock.elapsedRealtime();
                this.paused = true;
                return;
            }
            // With no pending task there is nothing to resume, and -1 makes the resume branch skip
            // rescheduling.
            this.remainingMillis = -1L;
            this.paused = true;
        }
    }
}
