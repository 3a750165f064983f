/*
 * Two-argument consumer that always throws: it wraps its first argument with ErrorWrapper.wrap,
 * throws the result and never uses the second argument. Loading the class also registers a
 * three-level nested binding for ValueType2.
 */
package unnamed;

public final class ThrowingHandler implements PairConsumer {

    public static final ThrowingHandler instance = new ThrowingHandler();

    static {
        EnhancedTypeDescription binding = BindingBuilder.bind(ValueType2.class, BindingBuilder.nest(
                BindingBuilder.bind(ValueType2.class,
                BindingBuilder.nest(BindingBuilder.bind(ValueType2.class, new ConstantFactory(1)), 2)), 3));
        SchemaRegistry.register(binding);
    }

    @Override
    public final void accept(Object throwable, Object obj) {
        throw ErrorWrapper.wrap(throwable);
    }
}
