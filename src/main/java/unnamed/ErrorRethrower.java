/*
 * Shared BiConsumer whose `accept` always throws the exception built from its first argument.
 * Loading the class registers a binding for Holder2.
 */
package unnamed;

public final class ErrorRethrower implements BiConsumer {

    public static final ErrorRethrower INSTANCE = new ErrorRethrower();

    static {
        Class<Holder2> cls = Holder2.class;
        BindingRegistry.register(BindingRegistry.bind(Holder2.class, BindingRegistry.withFlags(BindingRegistry.bind(cls, new Marker7(1)), 2)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ExceptionFactory.create(obj);
    }
}
