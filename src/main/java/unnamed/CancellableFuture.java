/*
 * Extends CompletableFuture so that cancelling with mayInterruptIfRunning true also cancels the
 * held task before the future's own cancellation runs.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class CancellableFuture extends CompletableFuture {
    public final CancellationTask task;

    public CancellableFuture(CancellationTask task) {
        this.task = task;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        if (mayInterruptIfRunning) {
            this.task.cancel();
        }
        return super.cancel(mayInterruptIfRunning);
    }
}
