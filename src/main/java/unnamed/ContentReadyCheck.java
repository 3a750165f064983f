/*
 * Suspending predicate on a SearchHistoryState. create binds a fresh instance to the state and
 * invoke runs it at once; the result is true only when contentState is CONTENT.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContentReadyCheck extends SuspendLambdaBase implements BinaryInvoker {
    public Object receiver;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ContentReadyCheck copy = new ContentReadyCheck(2, continuation);
        copy.receiver = obj;
        return copy;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ContentReadyCheck) create((SearchHistoryState) obj, (Continuation) continuation)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SearchHistoryState state = (SearchHistoryState) this.receiver;
        // A failure carried in the resume value is rethrown before the state is read.
        ResultUtils.throwOnFailure(obj);
        return state.contentState == DisplayMode.CONTENT;
    }

    public ContentReadyCheck(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
