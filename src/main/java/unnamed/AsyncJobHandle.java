/*
 * Contract for a background job: it exposes its FutureTask, reports whether it has finished and
 * receives failure exceptions.
 */
package unnamed;

import java.util.concurrent.FutureTask;

public interface AsyncJobHandle {
    FutureTask getTask();

    boolean isFinished();

    void onFailure(Exception exception);
}
