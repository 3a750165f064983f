/*
 * Registers a fixed binding chain when the class loads and exposes a single INSTANCE whose handle
 * rejects every call. The chain is fifteen Holder2 nodes, each one linked to the next with an
 * index running from 15 on the outermost link down to 2 on the innermost, and the last node wraps
 * Marker7(1). Loading the class, for example by touching INSTANCE, is what triggers the
 * registration, and it runs only once.
 */
package unnamed;

public final class JdlRegistry implements PairConsumer {
    public static final JdlRegistry INSTANCE = new JdlRegistry();

    static {
        // Builds the nested binding chain and registers it
        BindingRegistry.register(BindingRegistry.node(Holder2.class,
                BindingRegistry.link(BindingRegistry.node(Holder2.class,
                BindingRegistry.link(BindingRegistry.node(Holder2.class,
                BindingRegistry.link(BindingRegistry.node(Holder2.class,
                BindingRegistry.link(BindingRegistry.node(Holder2.class,
                BindingRegistry.link(BindingRegistry.node(Holder2.class,
                BindingRegistry.link(BindingRegistry.node(Holder2.class,
                BindingRegistry.link(BindingRegistry.node(Holder2.class,
                BindingRegistry.link(BindingRegistry.node(Holder2.class,
                BindingRegistry.link(BindingRegistry.node(Holder2.class,
                BindingRegistry.link(BindingRegistry.node(Holder2.class,
                BindingRegistry.link(BindingRegistry.node(Holder2.class,
                BindingRegistry.link(BindingRegistry.node(Holder2.class,
                BindingRegistry.link(BindingRegistry.node(Holder2.class,
                BindingRegistry.link(BindingRegistry.node(Holder2.class, new Marker7(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)), 12)), 13)), 14)), 15)));
    }

    @Override
    public void handle(Object first, Object second) {
        // handle accepts no pair: it throws the exception built from first, and second is never
        // inspected.
        throw StringConcat.unsupported(first);
    }
}
