/*
 * Runnable that passes its task to the executor the first time it runs and does nothing on later
 * runs.
 */
package unnamed;

public final class OnceRunnable implements Runnable {
    public boolean ran;
    public final TaskExecutor executor;
    public final Task task;

    public OnceRunnable(TaskExecutor taskExecutor, Task task) {
        this.executor = taskExecutor;
        this.task = task;
    }

    @Override
    public final void run() {
        if (!this.ran) {
            this.executor.execute(this.task);
            // The flag is set after `execute` returns, so if `execute` throws, the next run tries
            // again.
            this.ran = true;
        }
    }
}
