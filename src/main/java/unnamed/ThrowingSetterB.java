/*
 * Setter whose accept always throws the failure built from the target and ignores the value.
 * Loading the class registers a Holder2 binding nested three deep, with two qualify layers around
 * a Marker7.
 */
package unnamed;

public final class ThrowingSetterB implements BiConsumer {
    public static final ThrowingSetterB INSTANCE = new ThrowingSetterB();

    static {
        BindingRegistry.register(BindingRegistry.bind(Holder2.class, BindingRegistry.qualify(BindingRegistry.bind(Holder2.class, BindingRegistry.qualify(BindingRegistry.bind(Holder2.class, new Marker7(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object target, Object value) {
        throw StringConcat.failure(target);
    }
}
