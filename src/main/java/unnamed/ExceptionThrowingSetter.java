/*
 * Setter whose only operation always throws the exception built by StringConcat.unsupportedFor for
 * the target object. The static block registers Holder2 bindings when the class loads.
 */
package unnamed;

public final class ExceptionThrowingSetter
implements nrc {
    public static final ExceptionThrowingSetter instance = new ExceptionThrowingSetter();

    @Override
    public final void a(Object object, Object object2) {
        throw StringConcat.unsupportedFor(object);
    }

    static {
        BindingRegistry.register(BindingRegistry.bind(Holder2.class, BindingRegistry.indexed(BindingRegistry.bind(Holder2.class, BindingRegistry.indexed(BindingRegistry.bind(Holder2.class, new Marker7(1)), 2)), 3)));
    }
}
