/*
 * Forwards the event to the callback, ignores the text, and returns the given number unchanged as
 * a boxed Integer.
 */
package unnamed;

public final class CallbackInvoker2 implements TriFunction {
    public final DispatchingLambda2 callback;

    public CallbackInvoker2(DispatchingLambda2 callback) {
        this.callback = callback;
    }

    @Override
    public Object apply(ValueEvent event, CharSequence text, int number) {
        this.callback.invoke(event);
        return number;
    }
}
