/*
 * Continuation for EmptyMarker3.loadResult. On resume it stores the result, sets the high bit of
 * label and calls loadResult with itself. Any returned value other than COROUTINE_SUSPENDED is
 * wrapped in a new pwe.
 */
package unnamed;

public final class SuspendResultContinuation6 extends sk4 {

    public Object result;
    public int label;
    public final EmptyMarker3 owner;

    public SuspendResultContinuation6(EmptyMarker3 searchViewModel, sk4 arrayIterator) {
        super(arrayIterator);
        this.owner = searchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object loaded = this.owner.loadResult(this);
        // The suspension marker is passed back unwrapped so the caller keeps suspending.
        if (loaded == in4.COROUTINE_SUSPENDED) {
            return loaded;
        }
        return new pwe(loaded);
    }
}
