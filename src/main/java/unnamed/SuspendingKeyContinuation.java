/*
 * Continuation for the preloader's preloadImage call, with one String field. Resuming stores the
 * value, sets the top bit of label and calls preloadImage again with a null first argument.
 */
package unnamed;

public final class SuspendingKeyContinuation extends ContinuationImpl3 {
    public String L$0;
    public Object result;
    public int label;
    public final ImagePreloader this$0;

    public SuspendingKeyContinuation(ImagePreloader imagePreloader, ContinuationImpl3 continuation) {
        super(continuation);
        this.this$0 = imagePreloader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.preloadImage(null, this);
    }
}
