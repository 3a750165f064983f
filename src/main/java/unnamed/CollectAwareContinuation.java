/*
 * A continuation that saves the resumed result, sets the sign bit of label and calls collect on
 * its source again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectAwareContinuation extends ContinuationImpl3 {

    public CollectAwareContinuation(final SerializerHolder1Impl source, final Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // The saved result and the flagged label are the only state passed back into collect; the
        // flow argument is null.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.source.collect(null, (Continuation)this);
    }

    public Object result;
    public int label;
    public final SerializerHolder1Impl source;
}
