/*
 * Provides a stateless singleton BiConsumer whose accept always throws the exception that
 * StringConcat.fail builds from the first argument; the second argument is ignored.
 */
package unnamed;

public final class ExceptionThrower implements BiConsumer {
    public static final ExceptionThrower instance = new ExceptionThrower();

    static {
        Class<Holder2> innerType = Holder2.class;
        Class<Holder2> middleType = Holder2.class;
        // Loading the class also registers three nested Holder2 bindings around a Marker7, with
        // slots 2 and 3, and then finishes the chain.
        BindingRegistry.finish(BindingRegistry.bind(Holder2.class, BindingRegistry.withSlot(BindingRegistry.bind(middleType,
                BindingRegistry.withSlot(BindingRegistry.bind(innerType, new Marker7(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw StringConcat.fail(obj);
    }
}
