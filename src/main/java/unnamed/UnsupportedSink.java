/*
 * Single shared PairConsumer whose accept throws the exception built from its first argument;
 * loading the class also registers bindings for Holder2.
 */
package unnamed;

public final class UnsupportedSink implements PairConsumer {
    public static final UnsupportedSink INSTANCE = new UnsupportedSink();

    static {
        Class<Holder2> holderClass = Holder2.class;
        // Runs once when the class is initialised, after INSTANCE has been created, because static
        // initialisers run in source order.
        BindingRegistry.register(BindingRegistry.bind(holderClass, BindingRegistry.withLevel(BindingRegistry.bind(holderClass, new Marker7(1)), 2)));
    }

    // Every value passed in is rejected.
    @Override
    public final void accept(Object first, Object second) {
        // Only the first argument feeds the exception.
        throw StringConcat.unsupported(first);
    }
}
