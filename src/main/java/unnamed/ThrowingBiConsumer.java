/*
 * BiConsumer whose accept always throws the exception that StringConcat.create builds from its
 * first argument. When the class loads, the static block registers a nested chain of Holder2
 * bindings with keys 2, 3 and 4.
 */
package unnamed;

public final class ThrowingBiConsumer implements BiConsumer {
    public static final ThrowingBiConsumer INSTANCE = new ThrowingBiConsumer();

    static {
        BindingRegistry.register(BindingRegistry.bindClass(Holder2.class, BindingRegistry.bindWithKey(BindingRegistry.bindClass(Holder2.class, BindingRegistry.bindWithKey(BindingRegistry.bindClass(Holder2.class, BindingRegistry.bindWithKey(BindingRegistry.bindClass(Holder2.class, new Marker7(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw StringConcat.create(obj);
    }
}
