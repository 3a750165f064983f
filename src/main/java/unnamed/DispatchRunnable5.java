/*
 * On run, wraps the stored task and listener in a CallbackRunnable3 and hands it to the owner's
 * executor, so the work itself runs there rather than on the calling thread.
 */
package unnamed;

public final class DispatchRunnable5 implements Runnable {
    public final TypedHolder2 listener;
    public final JobScheduler2 owner;
    public final Runnable task;
    public final int mode;

    public DispatchRunnable5(JobScheduler2 jobscheduler2, Runnable runnable, TypedHolder2 listener, int i) {
        this.mode = i;
        this.owner = jobscheduler2;
        this.task = runnable;
        this.listener = listener;
    }

    @Override
    public final void run() {
        int i = this.mode;
        TypedHolder2 listener = this.listener;
        Runnable runnable = this.task;
        JobScheduler2 owner = this.owner;
        // Mode selects the CallbackRunnable3 code: 0 gives 0, 1 gives 2, and any other value gives
        // 1.
        switch (i) {
            case 0:
                owner.executor.execute(new CallbackRunnable3(runnable, listener, 0));
                return;
            case 1:
                owner.executor.execute(new CallbackRunnable3(runnable, listener, 2));
                return;
            default:
                owner.executor.execute(new CallbackRunnable3(runnable, listener, 1));
                return;
        }
    }
}
