/*
 * Continuation frame for TypedHolder2.submitBatch. On resume it stores the result, sets the sign
 * bit of label and calls submitBatch again, passing itself.
 */
package unnamed;

public final class CoroutineContinuation extends ContinuationImpl3 {
    public int label;
    public Object result;
    public final TypedHolder2 holder;

    public CoroutineContinuation(TypedHolder2 typedHolder2, ContinuationImpl3 completion) {
        super(completion);
        this.holder = typedHolder2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.holder.submitBatch(null, this);
    }
}
