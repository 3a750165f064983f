/*
 * Pairs a coroutine scope with a transformer. The scope supplies only the context, and both the
 * plain and the suspending transform calls are forwarded unchanged to the delegate.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DelegatingFlow2 implements CoroutineScope, Transformer2 {
    public final CoroutineScope source;
    public final CounterHandle delegate;
    public DelegatingFlow2(CoroutineScope source, CounterHandle delegate) {

        // Calling getClass on a null scope throws NullPointerException, so a null source is
        // rejected here.
        source.getClass();

        this.delegate = delegate;
        this.source = source;
    }

    @Override public final Object transform(Object p0) {
        return this.delegate.transform(p0);
    }

    @Override
    public final ChainedStep getContext() {
        return this.source.getContext();
    }



    @Override
    public final Object transformSuspend(Object p0, Continuation continuation) {
        return delegate.transformSuspend(p0, continuation);
    }

}
