/*
 * Registers a binding for Holder2 once, when the class initialises. It exposes a shared instance
 * whose encode always throws for the given value.
 */
package unnamed;

public final class HolderRegistrar implements ObjectEncoder {
    public static final HolderRegistrar INSTANCE = new HolderRegistrar();

    static {
        Class<Holder2> type = Holder2.class;
        BindingRegistry.register(BindingRegistry.bind(Holder2.class, BindingRegistry.named(BindingRegistry.bind(type, new Marker7(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw AncestorKeyFactory.createThrowable(value);
    }
}
