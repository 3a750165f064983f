/*
 * Runnable that performs one of two deferred dispatches, chosen by kind and carrying an index and
 * an elapsed-real-time timestamp. Kind 0 collects two tasks from a ReportSender and attaches a
 * RetryTask that runs on the sender's executor when both complete. Any other kind dispatches event
 * 1018 with a WidgetHost, built from the index and timestamp, through the owner's EventSession.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;

    public final int index;
    public final long timestamp;

    /**
     * Constructor order is target, index, kind, timestamp, so the second int selects the branch.
     */
    public DispatchTask(Object obj, int i, int i2, long elapsedRealTime) {
        this.kind = i2;
        this.target = obj;
        this.index = i;
        this.timestamp = elapsedRealTime;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ReportSender reportSender = (ReportSender) this.target;
                int i = this.index;
                long j = this.timestamp;
                // The sender's lock is held while both tasks are fetched and the completion
                // callback is attached.
                synchronized (reportSender) {
                    int i2 = i - 1;
                    // The source slot is 3 - (index - 1); for example, index 1 picks 3 and index 3
                    // picks 1, and RetryTask receives the decremented index.
                    Task2 tk1 = ((TaskSource) reportSender.observers).get(3 - i2);
                    Task2 tk2 = ((TaskProvider) reportSender.scheduler).next();
                    Tasks.all(tk1, tk2).onComplete((ScheduledExecutorService) reportSender.executor, new RetryTask(reportSender, tk1, tk2, j, i2));
                }
                return;
            }
            default: {
                TaskHolder impressionProviderOwner = (TaskHolder) this.target;
                int i3 = this.index;
                long j2 = this.timestamp;
                impressionProviderOwner.getClass();
                int level = Platform.level;
                EventSession eventSession = ((OwnerHolder) impressionProviderOwner.value).owner.session;
                // The session's current entry is measured first, so the dispatched event carries
                // that entry's info.
                MeasureConfig mediaPeriodInfo = eventSession.measure((Entry) eventSession.capture.current);
                eventSession.dispatch(mediaPeriodInfo, 1018, new WidgetHost(mediaPeriodInfo, i3, j2));
                return;
            }
        }
    }
}
