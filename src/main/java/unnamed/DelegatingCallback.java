/*
 * Callback that forwards each element event to a two-argument invoker and the completion event to
 * a one-argument invoker, returning whatever each returns unchanged.
 */
package unnamed;

public final class DelegatingCallback implements BuilderCallback {
    public final BinaryInvoker function;
    public final UnaryInvoker completion;

    public DelegatingCallback(BinaryInvoker function2, UnaryInvoker function1) {
        this.function = function2;
        this.completion = function1;
    }

    @Override
    public final Object onElement(ListBuilderHolder holder, Object element) {
        return this.function.invoke(holder, element);
    }

    @Override
    public final Object onComplete(Object input) {
        return this.completion.invoke(input);
    }
}
