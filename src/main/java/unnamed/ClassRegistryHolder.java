/*
 * Registers a nested chain of Holder2 bindings with BindingRegistry once, when the class is first
 * initialized. It also exposes a singleton pair consumer whose accept call never returns normally.
 */
package unnamed;

public final class ClassRegistryHolder implements PairConsumer {

    /**
     * Shared instance; the class keeps no state, so one object serves every caller.
     */
    public static final ClassRegistryHolder INSTANCE = new ClassRegistryHolder();

    static {
        // All four locals hold Holder2.class, so with the outer argument the chain binds Holder2
        // five times.
        Class<Holder2> innermostType = Holder2.class;
        Class<Holder2> secondType = Holder2.class;
        Class<Holder2> thirdType = Holder2.class;
        Class<Holder2> fourthType = Holder2.class;
        // Nests five bindings of Holder2 around a root, priorities 1 to 5 from the inside out
        BindingRegistry.register(BindingRegistry.bind(Holder2.class,
                BindingRegistry.withPriority(BindingRegistry.bind(fourthType, BindingRegistry.withPriority(BindingRegistry.bind(thirdType,
                        BindingRegistry.withPriority(BindingRegistry.bind(secondType, BindingRegistry.withPriority(
                                BindingRegistry.bind(innermostType, new RootBinding(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object o, Object o1) {
        // The second argument is ignored; the exception is built from the first and thrown.
        throw ExceptionFactory.forValue(o);
    }
}
