/*
 * Registers nested Holder2 bindings in a static initializer, so registration runs once, when the
 * class is initialized. It also exposes a shared instance whose BiConsumer callback always throws.
 */
package unnamed;

public final class TypeRegistry2 implements BiConsumer {

    public static final TypeRegistry2 INSTANCE = new TypeRegistry2();

    static {
        BindingRegistry.register(BindingRegistry.entry(Holder2.class, BindingRegistry.at(BindingRegistry.entry(Holder2.class, BindingRegistry.at(BindingRegistry.entry(Holder2.class, BindingRegistry.at(BindingRegistry.entry(Holder2.class, BindingRegistry.at(BindingRegistry.entry(Holder2.class, BindingRegistry.at(BindingRegistry.entry(Holder2.class, BindingRegistry.at(BindingRegistry.entry(Holder2.class, new Marker7(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override // unnamed.BiConsumer
    public void fail(Object obj, Object obj2) {
        // The exception is built from the first argument; the second is ignored.
        throw StringConcat.unexpected(obj);
    }
}
