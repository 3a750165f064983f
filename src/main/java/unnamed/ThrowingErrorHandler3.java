/*
 * Singleton handler that registers a ValueType2 binding with a ConstantFactory when the class
 * loads; handle rejects each call by throwing what AncestorKeyFactory.unsupported returns.
 */
package unnamed;

public final class ThrowingErrorHandler3 implements BiConsumer {
    public static final ThrowingErrorHandler3 INSTANCE;

    static {
        ThrowingErrorHandler3 instance = new ThrowingErrorHandler3();
        INSTANCE = instance;
        BindingRegistry.register(BindingBuilder.bind(ValueType2.class, new ConstantFactory(1)));
    }

    @Override
    public final void handle(Object input, Object source) {
        throw AncestorKeyFactory.unsupported(input);
    }
}
