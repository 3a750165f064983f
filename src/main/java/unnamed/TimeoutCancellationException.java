/*
 * Cancellation raised after a timeout, with a message that states how many milliseconds were
 * waited.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class TimeoutCancellationException extends CancellationException {
    public TimeoutCancellationException(long millis) {
        super(FragmentEffectUtils.concatWithLongAndSuffix(millis, "Timed out waiting for ", " ms"));
    }

    @Override
    public Throwable fillInStackTrace() {
        // Sets StackTraces.EMPTY in place of capturing the current stack.
        setStackTrace(StackTraces.EMPTY);
        return this;
    }
}
