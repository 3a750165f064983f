/*
 * Singleton ObjectPairHandler whose handle never returns normally and ignores context. Its static
 * block registers a nested Holder2 binding with BindingRegistry.
 */
package unnamed;

public final class UnsupportedOperationHandler implements ObjectPairHandler {
    public static final UnsupportedOperationHandler INSTANCE = new UnsupportedOperationHandler();

    static {
        Class<Holder2> firstClass = Holder2.class;
        Class<Holder2> secondClass = Holder2.class;
        // Holder2 is bound three times, wrapping Marker7(1) with indices 2 and then 3.
        BindingRegistry.register(BindingRegistry.bind(Holder2.class,
                BindingRegistry.withIndex(BindingRegistry.bind(secondClass,
                        BindingRegistry.withIndex(BindingRegistry.bind(firstClass, new Marker7(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object value, Object context) {
        throw ExceptionHelper.fromValue(value);
    }
}
