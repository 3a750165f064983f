/*
 * Creates scheduled tasks through a holder that must be set before scheduling; without it schedule
 * returns a no-op task.
 */
package unnamed;

public final class TaskScheduler2 {
    public final UnaryInvoker action;
    public final SqlCacheIndexStore indexStore = new SqlCacheIndexStore(11);
    public TaggedHolder holder;

    public TaskScheduler2(UnaryInvoker unaryInvoker) {
        this.action = unaryInvoker;
    }

    public final CancellableTask schedule(int i, long j) {
        TaggedHolder taggedHolder = this.holder;
        if (taggedHolder != null) {
            ScheduledTask scheduledTask = new ScheduledTask(taggedHolder, i, j, this.indexStore);
            ((ResultListener2) taggedHolder.slotC).accept(scheduledTask);
            return scheduledTask;
        }
        return NoOpTask.INSTANCE;
    }
}
