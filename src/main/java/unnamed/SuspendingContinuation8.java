/*
 * Stores the progress of PostDao.mergePostsWithCache across suspensions: its working lists and map
 * are kept in fields. When resumed, it saves the result, sets the label's top bit and re-enters
 * the merge with this continuation.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

public final class SuspendingContinuation8 extends ContinuationImpl3 {
    /**
     * These four fields hold the merge's locals while it is suspended.
     */
    public PostDao dao;
    public List list;
    public List otherList;
    public LinkedHashMap map;
    public Object result;
    public int label;
    public final PostDao this$0;

    public SuspendingContinuation8(PostDao postDao, ContinuationImpl3 continuation) {
        super(continuation);
        this.this$0 = postDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks this as a resumption, while the lower bits keep the step reached.
        this.label |= Integer.MIN_VALUE;
        return PostDao.mergePostsWithCache(this.this$0, null, this);
    }
}
