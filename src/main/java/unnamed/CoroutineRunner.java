/*
 * Wraps a coroutine created in the constructor from a two-argument block, with this object passed
 * as both the second and third argument, and resumes it with Unit through TypeUtils.intercept once
 * runCoroutine is called.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CoroutineRunner extends tg5 {

    public final Continuation continuation;

    public CoroutineRunner(ChainedStep parent, BinaryInvoker block) {
        super(parent, false);
        this.continuation = TypeUtils.createCoroutine(block, this, this);
    }

    // Starts the lazily created coroutine; a start failure completes this coroutine and is rethrown
    @Override
    public final void runCoroutine() {
        Continuation continuation = this.continuation;
        try {
            Continuation intercepted = TypeUtils.intercept(continuation);
            ContinuationUtils.resume(KotlinUnit.INSTANCE, intercepted);
        } catch (Throwable e) {
            Throwable cause = e;
            // When the failure is an lq5, its cause field is used instead, so the recorded result
            // and the rethrown exception carry that inner throwable.
            if (cause instanceof lq5) {
                cause = ((lq5) cause).cause;
            }
            resumeWith(ResultUtils.failure(cause));
            throw sneakyThrow(cause);
        }
    }

    /**
     * Throws any Throwable, checked or not, without declaring it; the return type only lets
     * callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
