/*
 * Wraps a continuation so it runs under a different ChainedStep context; results are forwarded
 * unchanged to the delegate, and stack-frame lookups pass through to it.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DelegatingContinuation implements Continuation, StackFrame {
    public final Continuation delegate;
    public final ChainedStep context;

    public DelegatingContinuation(ChainedStep chainedStep, Continuation continuation) {
        this.delegate = continuation;
        this.context = chainedStep;
    }

    @Override
    public final StackFrame getCallerFrame() {
        Continuation continuation = this.delegate;
        // A delegate that is not a StackFrame ends the frame chain here with null.
        if (continuation instanceof StackFrame) {
            return (StackFrame) continuation;
        }
        return null;
    }

    @Override
    public final ChainedStep getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object obj) {
        this.delegate.resumeWith(obj);
    }
}
