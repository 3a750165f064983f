/*
 * Registers a binding for ValueTypeBase2 when the class loads, built from nested forClass and
 * withOrdinal calls around a ConstantFactory. As a PairConsumer, accept ignores context and throws
 * whatever AncestorKeyFactory.propagate returns for error, so it never returns normally.
 */
package unnamed;

public final class ErrorThrowingHandler implements PairConsumer {
    public static final ErrorThrowingHandler INSTANCE = new ErrorThrowingHandler();

    static {
        Class<ValueTypeBase2> first = ValueTypeBase2.class;
        Class<ValueTypeBase2> second = ValueTypeBase2.class;
        BindingRegistry.register(BindingBuilder.forClass(ValueTypeBase2.class, BindingBuilder.withOrdinal(BindingBuilder.forClass(second,
                BindingBuilder.withOrdinal(BindingBuilder.forClass(first, new ConstantFactory(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object error, Object context) {
        throw AncestorKeyFactory.propagate(error);
    }
}
