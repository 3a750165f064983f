/*
 * Stateless PairConsumer whose accept always throws the exception that StringConcat.newException
 * builds from the first argument; the second argument is ignored. Loading the class also registers
 * a chain of Holder2 bindings.
 */
package unnamed;

public final class ThrowingErrorHandler implements PairConsumer {
    public static final ThrowingErrorHandler INSTANCE = new ThrowingErrorHandler();

    static {
        Marker7 marker7 = new Marker7(1);
        Class<Holder2> holder0 = Holder2.class;
        // Builds the chain from the inside out: a Marker7 binding first, then rebinding with
        // indices 2 through 7, and finally a single register call.
        BindingRegistry.register(BindingRegistry.bind(Holder2.class, BindingRegistry.withIndex(BindingRegistry.bind(Holder2.class, BindingRegistry.withIndex(BindingRegistry.bind(Holder2.class, BindingRegistry.withIndex(BindingRegistry.bind(Holder2.class, BindingRegistry.withIndex(BindingRegistry.bind(Holder2.class, BindingRegistry.withIndex(BindingRegistry.bind(Holder2.class, BindingRegistry.withIndex(BindingRegistry.bind(holder0, marker7), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw StringConcat.newException(obj);
    }
}
