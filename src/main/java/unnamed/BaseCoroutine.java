/*
 * Ties a coroutine's job state to its continuation. The constructor links it to the parent job
 * found in the given context and builds its own context by merging itself into that context.
 * startCoroutine runs a two-argument block in one of four start modes. resumeWith turns the
 * block's outcome into a completion state, and onCompletion later hands that state to the success
 * or failure hook.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Base class for coroutines that act as a job, a continuation and a scope at the same time.
 */
public abstract class BaseCoroutine extends Cancellable2 implements Continuation, CoroutineScope {

    /**
     * The parent context merged with this object, so code running inside the block sees this
     * coroutine through the same context that getContext and getCoroutineContext return.
     */
    public final ChainedStep context;

    public BaseCoroutine(ChainedStep parentContext, boolean active) {
        super(active);
        // The element stored under the job key is cast to Process2, so whatever the parent context
        // holds there must be of that type or null.
        initParentJob((Process2) parentContext.resolve(CoroutineKeys.job));
        this.context = parentContext.merge(this);
    }

    @Override
    public final String cancellationMessage() {
        // A subclass whose simple name is Foo gets the message "Foo was cancelled".
        return getClass().getSimpleName().concat(" was cancelled");
    }

    /**
     * Empty hooks; subclasses override them to react to the final state passed in by onCompletion.
     */
    public void onCompletionFailed(boolean cancelled, Throwable exception) {
    }

    public void onCompletionSuccess(Object result) {
    }

    @Override
    public final void handleCancellation(HandlerFailure cause) {
        CoroutineExceptionHandling.handleException(this.context, cause);
    }

    @Override
    public final void onCompletion(Object state) {
        if (state instanceof CompletionState) {
            CompletionState completionState = (CompletionState) state;
            Throwable cause = completionState.cause;
            // The boolean passed here is true only when the state's handled field reads exactly 1;
            // the cause comes straight from the completion state.
            onCompletionFailed(CompletionState.handled.get(completionState) == 1, cause);
        } else {
            onCompletionSuccess(state);
        }
    }

    @Override
    public final ChainedStep getContext() {
        return this.context;
    }

    @Override
    public final ChainedStep getCoroutineContext() {
        return this.context;
    }

    /**
     * The start mode is chosen by ordinal. Ordinal 0 dispatches the block through its interceptor,
     * 1 starts nothing, 2 resumes the intercepted continuation directly, and 3 runs the block
     * right away on the calling thread. Any other ordinal ends in noBranchMatched.
     */
    public final void startCoroutine(CoroutineStartMode start, BaseCoroutine receiver, BinaryInvoker block) {
        try {
            int ordinal = start.ordinal();
            Unit unit = Unit.INSTANCE;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            WhenBranches.noBranchMatched();
                            return;
                        }
                        Object obj;
                        try {
                            ChainedStep context = this.context;
                            // The thread context is switched to this coroutine's context for the
                            // undispatched run and restored in the finally block, even when the
                            // block throws.
                            Object oldState = ThreadLocalContext.updateThreadContext(context, null);
                            try {
                                if (!(block instanceof ContinuationImpl3)) {
                                    obj = TypeUtils.startUndispatched(block, receiver, this);
                                } else {
                                    ComposeUtilsKt2.checkFunctionArity(2, block);
                                    obj = block.invoke(receiver, this);
                                }
                            } finally {
                                ThreadLocalContext.restoreThreadContext(context, oldState);
                            }
                        } catch (Throwable e3) {
                            // Failures are unwrapped from LimitedFailure to their cause and
                            // complete the coroutine as a failed result instead of propagating to
                            // the caller.
                            resumeWith(ResultKt.createFailure(e3 instanceof LimitedFailure ? ((LimitedFailure) e3).cause : e3));
                            return;
                        }
                        // When the block finished without suspending, its value completes the
                        // coroutine at once; when it suspended, completion arrives later through
                        // resumeWith.
                        if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                            resumeWith(obj);
                            return;
                        }
                    } else {
                        TypeUtils.intercepted(TypeUtils.createUnintercepted(block, receiver, this)).resumeWith(unit);
                    }
                }
                // Ordinal 1 reaches this return without touching the block, so nothing runs until
                // something else starts it.
                return;
            }
            try {
                // If dispatching fails, the coroutine is first completed with the unwrapped cause,
                // and that cause is then rethrown to the caller.
                BuildersKt.resumeCancellable(unit, TypeUtils.intercepted(TypeUtils.createUnintercepted(block, receiver, this)));
                return;
            } catch (Throwable e) {
                Throwable e2 = e;
                if (e2 instanceof LimitedFailure) {
                    e2 = ((LimitedFailure) e2).cause;
                }
                resumeWith(ResultKt.createFailure(e2));
                throw e2;
            }
        } catch (Throwable undeclared) {
            // Passes any throwable, checked or not, through unchanged without declaring it.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void resumeWith(Object result) {
        Throwable c = Result.exceptionOrNull(result);
        // A failed result is wrapped as a CompletionState with false as its flag, and successful
        // values are passed through as they are. updateState returns completingAlready when the
        // coroutine is already completing, in which case nothing is dispatched.
        Object obj = updateState(c != null ? new CompletionState(false, c) : result);
        if (obj == Cancellable2Helper.completingAlready) {
            return;
        }
        dispatchResult(obj);
    }

    /**
     * Generic unchecked throw. It never returns normally; the RuntimeException return type only
     * lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
