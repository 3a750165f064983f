/*
 * Singleton handler whose static initializer registers a ValueType2 binding built from a
 * ConstantFactory when the class loads; handle rejects every call by throwing what
 * AncestorKeyFactory.unsupported returns.
 */
package unnamed;

public final class ParserErrorRegistration implements BiConsumer {
    public static final ParserErrorRegistration INSTANCE;

    static {
        ParserErrorRegistration instance = new ParserErrorRegistration();
        INSTANCE = instance;
        BindingRegistry.register(BindingBuilder.bind(ValueType2.class, BindingBuilder.with(BindingBuilder.bind(ValueType2.class, new ConstantFactory(1)), 2)));
    }

    @Override
    public final void handle(Object arg0, Object arg1) {
        throw AncestorKeyFactory.unsupported(arg0);
    }
}
