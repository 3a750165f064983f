/*
 * Singleton nrc whose a method never returns normally: it throws the failure built from its first
 * argument and ignores the second. Class initialization also registers a ValueType2 binding nested
 * four deep around ConstantFactory(1).
 */
package unnamed;

public final class ThrowingHandler4 implements nrc {
    public static final ThrowingHandler4 instance;

    static {
        ThrowingHandler4 instance2 = new ThrowingHandler4();
        instance = instance2;

        Class<ValueType2> valueType2 = ValueType2.class;
        BindingRegistry.register(BindingBuilder.bind(valueType2, BindingBuilder.scoped(BindingBuilder.bind(valueType2, BindingBuilder.scoped(BindingBuilder.bind(valueType2, BindingBuilder.scoped(BindingBuilder.bind(valueType2, new ConstantFactory(1)), 2)), 3)), 4)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw StringConcat.createFailure(obj);
    }
}
