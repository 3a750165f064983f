/*
 * Wraps another flow and forwards collection and cached-value reads straight to it. Fusing with an
 * extra step goes through SharedFlows.fuse, which is applied to this wrapper rather than to the
 * delegate.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class DelegatingFlow implements Flow, Flow4, TypeSubstitutor {
    public final Flow delegate;

    /**
     * Accepts only a Flow6 but stores it as a plain Flow.
     */
    public DelegatingFlow(Flow6 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final List cachedValues() {
        return delegate.cachedValues();
    }

    @Override
    public final Flow4 replaceArgument(ChainedStep step, int index, ga2 overflow) {
        return SharedFlows.fuse(this, step, index, overflow);
    }

    @Override
    public final Object collect(FlowCollector3 collector, Continuation continuation) {
        return delegate.collect(collector, continuation);
    }
}
