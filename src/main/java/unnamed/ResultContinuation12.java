/*
 * Continuation frame for HistoryRepository3.load. Resuming stores the result, sets the sign bit of
 * label and calls load again with the same repository, passing itself. savedRepository and
 * iterator are fields that nothing in this class sets.
 */
package unnamed;

import java.util.Iterator;

public final class ResultContinuation12 extends ContinuationImpl3 {
    public int label;
    public Object result;
    public HistoryRepository3 savedRepository;
    public final HistoryRepository3 repository;
    public Iterator iterator;

    public ResultContinuation12(HistoryRepository3 historyRepository, ContinuationImpl3 completion) {
        super(completion);
        this.repository = historyRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return HistoryRepository3.load(this.repository, null, this);
    }
}
