/*
 * Runnable wrapper that runs its task and, on any Throwable, records it through setException
 * before rethrowing it to the caller.
 */
package unnamed;

public final class TaskRunnable2 extends CancellableTask2 implements Runnable {
    public final Runnable task;

    public TaskRunnable2(Runnable runnable) {
        // A null runnable is rejected here with NullPointerException.
        runnable.getClass();
        this.task = runnable;
    }

    @Override
    public final String pendingToString() {
        return "task=[" + this.task + "]";
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } catch (Throwable throwable) {
            setException(throwable);
            throw throwable;
        }
    }
}
