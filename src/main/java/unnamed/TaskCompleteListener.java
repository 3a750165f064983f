/*
 * Forwards a failed task's exception to the wrapped TaskCallback; successful completions are
 * ignored here.
 */
package unnamed;

import java.util.Objects;

public final class TaskCompleteListener implements CompletionListener {
    public final TaskCallback taskCompleter;

    public TaskCompleteListener(TaskCallback taskCompleter) {
        super();
        this.taskCompleter = taskCompleter;
    }

    @Override
    public void onComplete(TaskResult task) {
        if (!task.isSuccessful()) {
            Exception exception = task.getException();
            // A failed task with no exception throws NullPointerException here instead of calling
            // fail.
            Objects.requireNonNull(exception);
            this.taskCompleter.fail(exception);
        }
    }
}
