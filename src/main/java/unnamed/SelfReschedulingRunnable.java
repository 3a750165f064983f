package unnamed;

/**
 * Runnable that either posts a copy of itself in direct-call mode to the owner's executor,
 * or calls the owner's reschedule() directly.
 */
public final class SelfReschedulingRunnable implements Runnable {
    /** Mode that posts a direct-call task to the owner's executor */
    private static final int MODE_REPOST_TO_EXECUTOR = 0;
    /** Mode that calls the owner's reschedule() directly */
    private static final int MODE_CALL_SCHEDULE_TIMER = 1;

    public final int mode;
    public final SchedulerOwner owner;

    public SelfReschedulingRunnable(SchedulerOwner owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void run() {
        if (mode == MODE_REPOST_TO_EXECUTOR) {
            // Mode 0 never calls reschedule() on the calling thread. It hands a mode-1 copy to
            // owner.executor, so reschedule() runs wherever that executor runs tasks.
            SelfReschedulingRunnable rescheduleTask = new SelfReschedulingRunnable(owner, MODE_CALL_SCHEDULE_TIMER);
            owner.executor.execute(rescheduleTask);
        } else {
            // Any mode other than 0 lands here.
            owner.reschedule();
        }
    }
}
