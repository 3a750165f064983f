/*
 * Registers a formatted binding for ValueType2 once, when the class initialises. It offers a
 * shared instance whose encode always throws for the given value.
 */
package unnamed;

public final class ValueTypeRegistrar implements ObjectEncoder {
    public static final ValueTypeRegistrar INSTANCE = new ValueTypeRegistrar();

    static {
        Class<ValueType2> type = ValueType2.class;
        BindingRegistry.register(TextFormatter.bind(ValueType2.class, TextFormatter.named(TextFormatter.bind(type, new ConstantFactory(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw AncestorKeyFactory.createThrowable(value);
    }
}
