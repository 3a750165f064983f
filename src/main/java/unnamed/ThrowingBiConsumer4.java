/*
 * BiConsumer that throws on every accept, using an exception StringConcat builds from the first
 * argument.
 */
package unnamed;

public final class ThrowingBiConsumer4 implements BiConsumer {
    public static final ThrowingBiConsumer4 INSTANCE = new ThrowingBiConsumer4();

    @Override
    public final void accept(Object first, Object second) {
        throw StringConcat.newException(first);
    }

    static {
        Class<ValueType2> cls = ValueType2.class;
        // The innermost binding wraps ConstantFactory(1); each outer level adds index 2, then 3,
        // then 4.
        BindingRegistry.get(BindingBuilder.bind(cls, BindingBuilder.withIndex(BindingBuilder.bind(cls, BindingBuilder.withIndex(BindingBuilder.bind(cls, BindingBuilder.withIndex(BindingBuilder.bind(cls, new ConstantFactory(1)), 2)), 3)), 4)));
    }
}
