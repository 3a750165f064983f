/*
 * Keeps the result and state label for a suspended SelectionActionCallback.invokeAction call.
 * invokeSuspend stores the result, sets the sign bit of label and calls invokeAction(0, this)
 * again.
 */
package unnamed;

public final class ResumeContinuation15 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final SelectionActionCallback owner;

    public ResumeContinuation15(SelectionActionCallback selectionActionCallback, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.owner = selectionActionCallback;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invokeAction(0, this);
    }
}
