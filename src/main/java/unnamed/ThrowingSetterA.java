/*
 * Setter that never completes normally: accept throws the failure built from the target and
 * ignores the value. Loading the class registers a ValueType2 binding nested three deep, with two
 * qualify layers around a ConstantFactory.
 */
package unnamed;

public final class ThrowingSetterA implements BiConsumer {
    public static final ThrowingSetterA INSTANCE = new ThrowingSetterA();

    static {
        BindingRegistry.register(BindingBuilder.bind(ValueType2.class, BindingBuilder.qualify(BindingBuilder.bind(ValueType2.class, BindingBuilder.qualify(BindingBuilder.bind(ValueType2.class, new ConstantFactory(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object target, Object value) {
        throw StringConcat.failure(target);
    }
}
