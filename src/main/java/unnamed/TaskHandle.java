/*
 * Job-like handle contract: lifecycle queries (active, completed, cancelled), start and cancel, a
 * suspending join through a Continuation, child attachment and completion handlers. One handler
 * variant chooses whether to fire while cancelling and whether to run immediately.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;

public interface TaskHandle extends ContextKey2 {
    JobSequence getChildren();

    boolean isActive();

    boolean isCompleted();

    CancellationException getCancellationException();

    boolean start();

    void cancel(CancellationException cause);

    Object join(Continuation continuation);

    ChildAttachment attachChild(Cancellable2 child);

    CompletionDisposable invokeOnCompletionHandler(UnaryFunction handler);

    boolean isCancelled();

    CompletionDisposable invokeOnCompletionWithOptions(boolean onCancelling, boolean invokeImmediately, DispatchFunction5 handler);
}
