/*
 * Same throwing consumer as ThrowingEncoder, except that loading this class registers a
 * three-level ValueType2 binding. Index 2 wraps the constant factory of 1, and index 3 wraps that
 * result in turn.
 */
package unnamed;

public final class ThrowingEncoderNested implements BiConsumer {
    public static final ThrowingEncoderNested INSTANCE = new ThrowingEncoderNested();

    @Override
    public final void accept(Object obj, Object obj2) {
        throw StringConcat.createException(obj);
    }

    static {
        BindingRegistry.register(BindingBuilder.bind(ValueType2.class, BindingBuilder.withIndex(BindingBuilder.bind(ValueType2.class, BindingBuilder.withIndex(BindingBuilder.bind(ValueType2.class, new ConstantFactory(1)), 2)), 3)));
    }
}
