/*
 * Shared handler whose rethrow always throws the failure StringConcat builds from its first
 * argument; the second argument is ignored. Loading the class registers one ValueType2 binding
 * built from three nested binds, given ordinals 2 and then 3, around a ConstantFactory.
 */
package unnamed;

public final class ThrowingHandler5 implements nrc {
    public static final ThrowingHandler5 INSTANCE = new ThrowingHandler5();

    @Override
    public final void rethrow(Object obj, Object obj2) {
        throw StringConcat.failure(obj);
    }

    static {
        Class clsValueType2 = ValueType2.class;
        Class clsValueType22 = ValueType2.class;
        BindingBuilder bindingOrdinal = BindingBuilder.withOrdinal(BindingBuilder.bind(clsValueType22, new ConstantFactory(1)), 2);
        BindingBuilder bindingOrdinal2 = BindingBuilder.withOrdinal(BindingBuilder.bind(clsValueType2, bindingOrdinal), 3);
        BindingRegistry.register(BindingBuilder.bind(ValueType2.class, bindingOrdinal2));
    }
}
