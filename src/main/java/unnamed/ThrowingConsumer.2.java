/*
 * Pair consumer whose accept always throws the error that ErrorFactory.create builds from the
 * first argument. Loading the class also registers a nested chain of Holder2 bindings.
 */
package unnamed;

public final class ThrowingConsumer implements PairConsumer {
    public static final ThrowingConsumer INSTANCE = new ThrowingConsumer();

    static {
        // The bindings nest six deep around Marker7(1), and each level is wrapped with the next
        // number, 2 to 6.
        BindingRegistry.register(
                BindingRegistry.bind(Holder2.class,
                        BindingRegistry.wrap(BindingRegistry.bind(Holder2.class,
                                BindingRegistry.wrap(BindingRegistry.bind(Holder2.class,
                                        BindingRegistry.wrap(BindingRegistry.bind(Holder2.class,
                                                BindingRegistry.wrap(BindingRegistry.bind(Holder2.class,
                                                        BindingRegistry.wrap(BindingRegistry.bind(Holder2.class, new Marker7(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ErrorFactory.create(obj);
    }
}
