/*
 * Continuation frame for a suspended `DragDelegate.drag` call. On resume it saves the result, sets
 * the sign bit of `label`, and calls `drag` again with zero for both longs and itself as
 * continuation.
 */
package unnamed;

public final class LongPairContinuation extends sk4 {
    public long l$1;
    public long l$2;
    public Object result;
    public int label;
    public final DragDelegate this$0;

    public LongPairContinuation(DragDelegate dragDelegate, sk4 continuation) {
        super(continuation);
        this.this$0 = dragDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.drag(0L, 0L, this);
    }
}
