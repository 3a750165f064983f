/*
 * Holds the resume state of a suspended HistoryRepository.execute call, with fields for a
 * repository, list and text beside result and label. On resumption it re-enters execute.
 */
package unnamed;

import java.util.List;

public final class SuspendCallContinuation extends ContinuationImpl3 {
    public HistoryRepository savedRepository;
    public List savedList;
    public String savedText;
    public Object result;
    public int label;
    public final HistoryRepository repository;

    public SuspendCallContinuation(HistoryRepository historyRepository, ContinuationImpl3 c) {
        repository = historyRepository;
        super(c);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label = label | Integer.MIN_VALUE;
        // Re-enters execute with null arguments, passing this continuation as the last argument.
        return HistoryRepository.execute(repository, null, null, null, this);
    }
}
