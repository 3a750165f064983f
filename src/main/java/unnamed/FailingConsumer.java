/*
 * A single shared consumer whose accept always throws the error built from its first argument and
 * ignores the second. Loading the class also runs a chain of registry bindings on Holder2.
 */
package unnamed;

public final class FailingConsumer implements PairConsumer {
    public static final FailingConsumer INSTANCE = new FailingConsumer();

    static {
        Class<Holder2> cls = Holder2.class;
        BindingRegistry.finish(BindingRegistry.bind(Holder2.class, BindingRegistry.withSlot(BindingRegistry.bind(cls, BindingRegistry.withSlot(BindingRegistry.bind(cls, new Marker7(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw StringConcat.toError(obj);
    }
}
