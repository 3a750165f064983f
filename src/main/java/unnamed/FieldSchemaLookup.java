/*
 * Same pattern with ValueType2: class initialization registers ConstantFactory(1) bound and tagged
 * 2 then 3, and accept always throws Failures.of(value).
 */
package unnamed;

public final class FieldSchemaLookup implements BiConsumer {
    public static final FieldSchemaLookup INSTANCE = new FieldSchemaLookup();

    static {
        Class<ValueType2> cls = ValueType2.class;
        Class<ValueType2> cls2 = ValueType2.class;
        BindingRegistry.register(BindingBuilder.bind(ValueType2.class, BindingBuilder.tagged(BindingBuilder.bind(cls2, BindingBuilder.tagged(BindingBuilder.bind(cls, new ConstantFactory(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object value, Object target) {
        throw Failures.of(value);
    }
}
