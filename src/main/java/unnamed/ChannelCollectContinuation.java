/*
 * Holds the resume state of a suspended collect on a ChannelBackedFlow; invokeSuspend saves the
 * result, marks label and re-enters collect with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ChannelCollectContinuation extends ContinuationImpl3 {

    public final ChannelBackedFlow flow;
    public int label;
    public Object result;

    public ChannelCollectContinuation(ChannelBackedFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.flow.collect(null, this);
    }
}
