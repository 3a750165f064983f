/*
 * A stateless singleton pair consumer whose accept never returns normally.
 */
package unnamed;

public final class ThrowingHandler7 implements PairConsumer {
    public static final ThrowingHandler7 INSTANCE = new ThrowingHandler7();

    static {
        // Runs once at class initialization, registering Holder2 bound six times, nested at levels
        // 2 through 6 around RegistryMarker(1).
        BindingRegistry.register(BindingRegistry.bind(Holder2.class, BindingRegistry.nest(BindingRegistry.bind(Holder2.class, BindingRegistry.nest(BindingRegistry.bind(Holder2.class, BindingRegistry.nest(BindingRegistry.bind(Holder2.class, BindingRegistry.nest(BindingRegistry.bind(Holder2.class, BindingRegistry.nest(BindingRegistry.bind(Holder2.class, new RegistryMarker(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Only the first argument shapes the thrown failure; the second is ignored.
        throw StringConcat.failureFor(obj);
    }
}
