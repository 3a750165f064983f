/*
 * A two-argument suspend lambda with two behaviours chosen by kind. invoke builds a fresh instance
 * through create, which keeps the first argument in value, and then runs invokeSuspend on it with
 * Unit. Kind 0 clears the model's selection. Any other kind unpacks a pair into a list and a
 * previous ListState and hands them to the model's cached paging flow.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class ResultCollector extends SuspendLambda2 implements SuspendFunction2 {

    public final ComposeButtonModel model;
    public final int kind;

    public Object value;

    public ResultCollector(ComposeButtonModel model, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.model = model;
    }

    /**
     * Any nonzero kind is normalised to 1 in the copy. The copy, not this instance, carries the
     * argument.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        int kind = this.kind;
        ComposeButtonModel model = this.model;
        switch (kind) {
            case 0: {
                ResultCollector collector = new ResultCollector(model, completion, 0);
                collector.value = value;
                return collector;
            }

            default: {
                ResultCollector collector = new ResultCollector(model, completion, 1);
                collector.value = value;
                return collector;
            }
        }
    }

    @Override
    public final Object invoke(Object a, Object b) {
        int kind = this.kind;
        Unit kotlin = Unit.INSTANCE;

        Object value;

        switch (kind) {

            case 0: {
                // Kind 0 expects a ContentSource and any other kind expects a Pair2. A mismatch
                // throws ClassCastException.
                value = create((ContentSource) a, (Continuation) b);
                ((ResultCollector) value).invokeSuspend(kotlin);
                break;
            }

            default: {
                value = create((Pair2) a, (Continuation) b);
                ((ResultCollector) value).invokeSuspend(kotlin);
                break;
            }

        }

        return kotlin;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        Unit kotlin = Unit.INSTANCE;

        ComposeButtonModel model = this.model;
        Object value = this.value;

        switch (kind) {
            case 0: {
                ContentSource source = (ContentSource) value;
                // A failed result is rethrown before the model is touched.
                ResultKt.throwOnFailure(result);

                model.clearSelection();
                break;
            }

            default: {
                Pair2 pair = (Pair2) value;
                ResultKt.throwOnFailure(result);

                // The pair's kind slot holds the list and its value slot holds the previous state.
                List list = (List) pair.kind;
                ListState previous = (ListState) pair.value;
                model.createCachedPagingFlow(new ViewModelCoroutine(list, previous, null, 28));
                break;
            }
        }

        return kotlin;
    }
}
