/*
 * Continuation for a suspended moveBookmarkByKey call on a BookmarkStore. On resume it stores the
 * incoming value, sets the sign bit of label and calls that method again with itself as the
 * continuation. A COROUTINE_SUSPENDED result is passed straight through, and any other value is
 * wrapped in Result.
 */
package unnamed;

public final class CoroutineStateMachine extends ContinuationImpl3 {
    public long J$0;
    public int label;
    public Object result;
    public final BookmarkStore owner;
    public String text;
    public String uid;

    public CoroutineStateMachine(BookmarkStore bookmarkStore, ContinuationImpl3 continuation) {
        super(continuation);
        this.owner = bookmarkStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object moveResult = this.owner.moveBookmarkByKey(null, null, 0L, null, this);
        return moveResult == CoroutineSingletons.COROUTINE_SUSPENDED ? moveResult : new Result(moveResult);
    }
}
