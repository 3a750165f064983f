/*
 * Adapts a task scheduled on DelayedTaskScheduler2 to ScheduledFuture. The constructor schedules a
 * TypedHolder2 that wraps this task and keeps the returned future; cancellation, delay and
 * ordering all go to that future.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class CancellableScheduledTask extends TaskBase implements ScheduledFuture {
    public final ScheduledFuture scheduledFuture;

    public CancellableScheduledTask(DelayedTaskScheduler2 delayedTaskScheduler2) {
        this.scheduledFuture = delayedTaskScheduler2.schedule(new TypedHolder2(this, 9));
    }

    @Override
    public final void onCancel() {
        Future future = this.scheduledFuture;
        Object currentState = this.state;
        // The interrupt flag is true only when the state is a CancelState whose cancelled field is
        // set.
        future.cancel(currentState instanceof CancelState && ((CancelState) currentState).cancelled);
    }

    @Override
    public final int compareTo(Object obj) {
        Delayed delayed = (Delayed) obj;
        return this.scheduledFuture.compareTo(delayed);
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return this.scheduledFuture.getDelay(timeUnit);
    }
}
