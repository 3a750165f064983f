/*
 * Holds the suspended state of BookmarkStore.touchBookmark, keeping the item, two strings and a
 * number across suspension. On resumption it re-enters that method with itself and wraps a
 * finished value in Result.
 */
package unnamed;

public final class CallContinuation extends ContinuationImpl3 {
    public BookmarkItem item;
    public String text1;
    public String text2;
    public long number;
    public final BookmarkStore owner;
    public Object result;
    public int label;

    public CallContinuation(BookmarkStore bookmarkStore, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.owner = bookmarkStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption, so the method reuses this frame
        // instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        String str = null;
        long j = 0;
        Object touchBookmark = this.owner.touchBookmark(null, j, str, str, this);
        return touchBookmark == CoroutineSingletons.COROUTINE_SUSPENDED ? touchBookmark : new Result(touchBookmark);
    }
}
