/*
 * Wraps another ChainedStep together with a Throwable and forwards collect, resolve, withContext
 * and merge to the wrapped step unchanged. None of these four methods reads the stored error. The
 * results therefore come entirely from the wrapped step.
 */
package unnamed;

public final class ThrowingCoroutineContext implements ChainedStep {
    public final ChainedStep context;
    public final Throwable error;

    public ThrowingCoroutineContext(ChainedStep chainedStep, Throwable error) {
        this.context = chainedStep;
        this.error = error;
    }

    @Override
    public final Object collect(BinaryInvoker binaryInvoker, Object initial) {
        return this.context.collect(binaryInvoker, initial);
    }

    @Override
    public final ContextKey2 resolve(ContextKey contextKey) {
        return this.context.resolve(contextKey);
    }

    @Override
    public final ChainedStep withContext(ContextKey contextKey) {
        return this.context.withContext(contextKey);
    }

    @Override
    public final ChainedStep merge(ChainedStep chainedStep) {
        return this.context.merge(chainedStep);
    }
}
