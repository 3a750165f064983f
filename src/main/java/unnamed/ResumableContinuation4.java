/*
 * Continuation state for ItemList.awaitItems. On resume it stores the result, sets the sign bit of
 * resumeState, and calls awaitItems again with itself so that method can carry on.
 */
package unnamed;

public final class ResumableContinuation4 extends ContinuationImpl3 {

    public final ItemList coroutine;
    public ItemList owner;
    public int resumeState;
    public Object result;
    public Mutex2 flow;

    public ResumableContinuation4(ItemList coroutine, ContinuationImpl3 resumeWith) {
        super(resumeWith);
        this.coroutine = coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= 0x80000000;
        return coroutine.awaitItems(this);
    }
}
