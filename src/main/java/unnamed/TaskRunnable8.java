/*
 * Runs one of three actions on a TaskWorker, chosen by kind: 0 calls onStart, 1 calls onStop, and
 * any other value cancels the worker's canceller if one is set, flushes the reporter only when no
 * task is pending, and then clears pendingTask.
 */
package unnamed;

public final class TaskRunnable8 implements Runnable {
    public final int kind;
    public final TaskWorker target;

    public TaskRunnable8(TaskWorker worker, int i) {
        this.kind = i;
        this.target = worker;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        TaskWorker worker = this.target;
        switch (i) {
            case 0:
                worker.onStart();
                break;
            case 1:
                worker.onStop();
                break;
            default:
                TaskCanceller taskCanceller = worker.canceller;
                if (taskCanceller != null) {
                    taskCanceller.cancel();
                }
                // Checked before pendingTask is cleared, so the reporter is flushed only when
                // there was no pending task to begin with.
                if (worker.pendingTask == null) {
                    worker.reporter.flush();
                }
                worker.pendingTask = null;
                break;
        }
    }
}
