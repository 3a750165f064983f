/*
 * A shared BiConsumer that ignores the error argument and throws whatever StringConcat.create
 * builds from the key; loading the class registers a qualified ValueType2 binding.
 */
package unnamed;

public final class ThrowingErrorHandler implements BiConsumer {

    public static final ThrowingErrorHandler INSTANCE = new ThrowingErrorHandler();

    @Override
    public final void accept(Object key, Object error) {
        throw StringConcat.create(key);
    }

    static {
        Class<ValueType2> token = ValueType2.class;
        BindingRegistry.register(BindingBuilder.bind(ValueType2.class,
            BindingBuilder.qualify(BindingBuilder.bind(token,
                new ConstantFactory(1)),
                    2))
        );
    }
}
