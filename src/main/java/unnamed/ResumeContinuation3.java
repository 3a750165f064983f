/*
 * Coroutine continuation for SearchResultRepository.search. On resumption it calls search again
 * with itself as the continuation.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation3 extends ContinuationImpl3 {
    public List items;
    public SearchResultSource owner;
    public final SearchResultRepository outer;

    public Object result;

    public int size;
    public int index;
    public int label;

    public ResumeContinuation3(SearchResultRepository searchResultRepository, Continuation continuation) {
        super(continuation);
        this.outer = searchResultRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resumption rather than a fresh call.
        // result holds the value or failure delivered on resume.
        this.label |= Integer.MIN_VALUE;
        return this.outer.search(null, this);
    }
}
