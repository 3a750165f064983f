/*
 * Suspend predicate on a search history state that yields true when its load state is CONTENT.
 * invoke makes a fresh instance holding the argument through create and runs it at once.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContentStateCheck extends SuspendLambdaBase implements BinaryInvoker {
    public Object state;

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Each call builds a new instance, so the state of one call is never seen by another.
        return ((ContentStateCheck)this.create(((SearchHistoryState)value), ((Continuation)continuation))).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ContentStateCheck check = new ContentStateCheck(2, continuation);
        check.state = value;
        return check;
    }

    public ContentStateCheck(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SearchHistoryState searchHistoryState = (SearchHistoryState)this.state;
        // Rethrows a failure carried by the resumed result before the state is checked.
        ResultUtils.throwOnFailure(result);
        return searchHistoryState.loadState == LoadState.CONTENT;
    }
}
