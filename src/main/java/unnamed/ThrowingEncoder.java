/*
 * Consumer whose accept always throws an exception built from its first argument and ignores the
 * second. Loading the class also registers a two-level ValueType2 binding, with index 2 wrapped
 * around a constant factory of 1.
 */
package unnamed;

public final class ThrowingEncoder implements BiConsumer {
    public static final ThrowingEncoder INSTANCE = new ThrowingEncoder();

    @Override
    public final void accept(Object obj, Object obj2) {
        throw StringConcat.createException(obj);
    }

    static {
        BindingRegistry.register(BindingBuilder.bind(ValueType2.class, BindingBuilder.withIndex(BindingBuilder.bind(ValueType2.class, new ConstantFactory(1)), 2)));
    }
}
