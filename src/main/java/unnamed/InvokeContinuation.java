/*
 * Resumes a suspended topic fetch. It records the result, sets the label's high bit, and calls
 * fetchTopics again with itself as continuation. A suspended marker is passed straight through,
 * and any other value is wrapped in pwe.
 */
package unnamed;

public final class InvokeContinuation extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final AgoraRepository source;

    public InvokeContinuation(AgoraRepository source, ContinuationImpl3 continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        Object value = source.fetchTopics(0, this, null, null);
        if (value == in4.COROUTINE_SUSPENDED) {
            return value;
        }
        return new pwe(value);
    }
}
