/*
 * BiConsumer singleton whose accept always throws the exception that StringConcat.unsupported
 * builds from the first argument. Loading the class also registers with BindingRegistry a binding
 * for Holder2 at index 2.
 */
package unnamed;

public final class ThrowingBiConsumer2 implements BiConsumer {

    public static final ThrowingBiConsumer2 INSTANCE = new ThrowingBiConsumer2();

    static {
        Class<Holder2> entityClass = Holder2.class;

        BindingRegistry.register(BindingRegistry.bind(
            Holder2.class,
            BindingRegistry.withIndex(
                BindingRegistry.bind(entityClass, new Marker7(1)),
                2
            )
        ));
    }

    @Override
    public final void accept(Object a, Object b) {
        throw StringConcat.unsupported(a);
    }
}
