/*
 * Gives a job that is always active and cannot be cancelled, shared through INSTANCE with an empty
 * context. Attaching a child or a completion handler returns a no-op handle, and cancel does
 * nothing. Status queries always report active, not completed and not cancelled. Calls that would
 * need the job to finish (join, getChildren, getCancellationException) throw, and start returns
 * false because there is nothing to start.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;

public final class NonCancellableJob extends JobBase implements TaskHandle {
    public static final NonCancellableJob INSTANCE = new NonCancellableJob(CoroutineContexts.EMPTY);

    public NonCancellableJob(vm4 coroutineContext) {
        super(coroutineContext);
    }

    @Override
    public final tu2 attachChild(Cancellable2 cancellable2) {
        // A child is never linked here, so cancelling this job can never reach it.
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
    }

    @Override
    public final CancellationException getCancellationException() {
        throw new IllegalStateException("This job is always active");
    }

    @Override
    public final TaggedHolder getChildren() {
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public final gr5 invokeOnCompletionHandler(s97 handler) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final gr5 invokeOnCompletionWithOptions(boolean z, boolean z2, DispatchFunction5 dispatchFunction5) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final boolean isCompleted() {
        return false;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final Object join(Continuation continuation) {
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public final boolean start() {
        return false;
    }

    @Override
    public final String toString() {
        return "NonCancellable";
    }
}
