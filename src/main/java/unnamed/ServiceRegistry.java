/*
 * Registers nested ValueType2 bindings when the class loads, and rejects every value passed to it.
 */
package unnamed;

public final class ServiceRegistry implements PairConsumer {
    public static final ServiceRegistry INSTANCE = new ServiceRegistry();

    static {
        // The innermost binding uses ConstantFactory(1). Each outer bind wraps the previous one
        // with priorities 2 through 6.
        BindingRegistry.register(BindingBuilder.bind(ValueType2.class, BindingBuilder.withPriority(BindingBuilder.bind(ValueType2.class, BindingBuilder.withPriority(BindingBuilder.bind(ValueType2.class, BindingBuilder.withPriority(BindingBuilder.bind(ValueType2.class, BindingBuilder.withPriority(BindingBuilder.bind(ValueType2.class, BindingBuilder.withPriority(BindingBuilder.bind(ValueType2.class, new ConstantFactory(1)), 2)), 3)), 4)), 5)), 6)));
    }

    /**
     * Always throws the exception built from value; key is ignored.
     */
    @Override
    public final void rejectValue(Object value, Object key) {
        throw StringConcat.createException(value);
    }
}
