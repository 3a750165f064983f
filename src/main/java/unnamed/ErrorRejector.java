/*
 * Singleton rejection handler whose reject always throws. Loading the class also registers a
 * nested binding chain for Holder2.
 */
package unnamed;

public final class ErrorRejector implements nrc {
    public static final ErrorRejector INSTANCE = new ErrorRejector();

    @Override
    public final void reject(Object error, Object response) {
        // The response argument is ignored; whatever StringConcat.create builds from error is
        // thrown.
        throw StringConcat.create(error);
    }

    static {
        Class<Holder2> bindingClass = Holder2.class;
        Class<Holder2> targetClass = Holder2.class;
        // Built from the inside out: Holder2 is bound to Marker7(1), wrapped with 2, bound again,
        // wrapped with 3, bound a third time, then registered. This runs after INSTANCE is
        // assigned, because static initializers run in textual order.
        BindingRegistry.register(
                BindingRegistry.bind(
                        Holder2.class,
                        BindingRegistry.wrap(
                                BindingRegistry.bind(
                                        bindingClass,
                                        BindingRegistry.wrap(
                                                BindingRegistry.bind(
                                                        targetClass,
                                                        new Marker7(1)),
                                                2)),
                                3)));
    }
}
