/*
 * Cancellation exception with a fixed message that carries the runner it refers to, so a catcher
 * can tell which runner was cancelled.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class IsolatedRunnerCancellationException extends CancellationException {
    public final FlagHandler runner;

    public IsolatedRunnerCancellationException(FlagHandler runner) {
        super("Cancelled isolated runner");
        this.runner = runner;
    }
}
