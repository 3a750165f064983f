/*
 * Runs a wrapped task and passes its outcome to the CancellableScheduledTask held by
 * callback.target, in one of three ways chosen by mode. Mode 0 records a failure and rethrows it,
 * mode 1 records a failure and swallows it, and any other mode records either a null result or the
 * failure.
 */
package unnamed;

public final class CallbackRunnable3 implements Runnable {
    public final Runnable task;
    public final TypedHolder2 callback;
    public final int mode;

    public CallbackRunnable3(Runnable task, TypedHolder2 callback, int mode) {
        this.mode = mode;
        this.task = task;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TypedHolder2 callback = this.callback;
        Runnable task = this.task;
        // Only the last branch reports success; modes 0 and 1 touch the target only when the task
        // throws.
        switch (this.mode) {
            case 0:
                try {
                    task.run();
                } catch (Exception e) {
                    ((CancellableScheduledTask) callback.target).setException(e);
                    // Rethrowing after recording means the failure reaches both the target and the
                    // thread running this runnable.
                    throw e;
                }
                break;
            case 1:
                try {
                    task.run();
                } catch (Exception e2) {
                    ((CancellableScheduledTask) callback.target).setException(e2);
                }
                break;
            default:
                CancellableScheduledTask schedulerHint = (CancellableScheduledTask) callback.target;
                try {
                    task.run();
                    schedulerHint.setResult(null);
                } catch (Exception e3) {
                    schedulerHint.setException(e3);
                }
                break;
        }
    }
}
