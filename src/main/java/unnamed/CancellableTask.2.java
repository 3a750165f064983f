/*
 * Runs a held task at most once and tracks whether it is still executing. Waiters on this monitor
 * are woken through notifyAll when it finishes or fails. The task field must hold an
 * EventRunnable, or be null, which makes runOrCancel only mark the task started.
 */
package unnamed;

public final class CancellableTask {

    public boolean started;
    public boolean running;
    public Object task;

    public void runOrCancel() {
        EventRunnable task;
        synchronized(this) {
            // started is checked and set under the lock, so only the first caller reads the task
            // and later callers return at once.
            if (!this.started) {
                this.started = true;
                this.running = true;
                task = (EventRunnable) this.task;
            } else {
                return;
            }
        }

        if (task != null) {
            try {
                Runnable runnable = (Runnable) task.action;
                Cancellable canceller = (Cancellable) task.cancellable;
                Runnable onCancel = (Runnable) task.onCancel;

                // When there is no action, the task takes its cancel path: the canceller runs
                // first, then the onCancel callback.
                if (runnable == null) {
                    canceller.cancel();
                    onCancel.run();
                } else {
                    runnable.run();
                }

            } catch (Throwable e) {

                // running is cleared and waiters are woken before the rethrow, so a failing task
                // still ends the wait.
                synchronized(this) {
                    this.running = false;
                    this.notifyAll();
                }
                throw e;

            }
        }

        synchronized(this) {
            this.running = false;
            this.notifyAll();
        }

    }

}
