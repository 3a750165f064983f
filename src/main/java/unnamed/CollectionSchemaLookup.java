/*
 * Class initialization registers one nested Holder2 binding, and accept always throws whatever
 * Failures.of builds from the value.
 */
package unnamed;

public final class CollectionSchemaLookup implements BiConsumer {
    public static final CollectionSchemaLookup INSTANCE = new CollectionSchemaLookup();

    static {
        Class<Holder2> cls = Holder2.class;
        Class<Holder2> cls2 = Holder2.class;
        Class<Holder2> cls3 = Holder2.class;
        // Built inside out: Marker7(1) is bound to Holder2, then tagged 2, 3 and 4, rebinding to
        // Holder2 after each tag, before the single register call.
        BindingRegistry.register(BindingRegistry.bind(Holder2.class, BindingRegistry.tagged(BindingRegistry.bind(cls3, BindingRegistry.tagged(BindingRegistry.bind(cls2, BindingRegistry.tagged(BindingRegistry.bind(cls, new Marker7(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object value, Object target) {
        throw Failures.of(value);
    }
}
