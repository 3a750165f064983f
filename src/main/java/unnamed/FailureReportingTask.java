/*
 * Runnable base that runs the subclass's execute() and hands any Exception to an optional
 * TaskCallback. With the no-argument constructor the callback is null, so exceptions are silently
 * dropped.
 */
package unnamed;

public abstract class FailureReportingTask implements Runnable {

    public final TaskCallback exceptionHandler;

    public FailureReportingTask() {
        this.exceptionHandler = null;
    }

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            TaskCallback taskCallback = this.exceptionHandler;
            if (taskCallback != null) {
                taskCallback.onError(e);
            }
        }
    }

    public FailureReportingTask(TaskCallback taskCallback) {
        this.exceptionHandler = taskCallback;
    }

    public abstract void execute();
}
