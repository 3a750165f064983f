/*
 * Handles an error by first running a local hook, then passing the error to the parent context's
 * handler, or rethrowing it when there is none.
 */
package unnamed;

public final class ExceptionHandlerImpl extends h0 implements zm4 {

    public final ComposerContextElement contextElement;

    public final LazyJobHolder jobHolder;

    public ExceptionHandlerImpl(ComposerContextElement element, LazyJobHolder holder) {
        // The tr7.c0 given to the superclass is the same key later used to look up the parent
        // handler.
        super(tr7.c0);
        this.contextElement = element;
        this.jobHolder = holder;
    }

    @Override
    public final void w(wm4 wm, Throwable th) throws Throwable {
        LazyJobHolder holder = this.jobHolder;
        DispatchLambda5 lambda5 = new DispatchLambda5(22, this.contextElement, holder);
        Escapes.handle(th, lambda5);
        // Delegate to the parent context's handler, if any
        zm4 parentHandler = (zm4) holder.parentContext.C(tr7.c0);
        if (parentHandler != null) {
            parentHandler.w(wm, th);
        } else {
            throw th;
        }
    }
}
