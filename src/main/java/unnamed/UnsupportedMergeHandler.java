/*
 * A singleton pair consumer that rejects every call; loading the class runs the static block,
 * which registers a binding for Holder2.
 */
package unnamed;

public final class UnsupportedMergeHandler implements PairConsumer {
    public static final UnsupportedMergeHandler INSTANCE = new UnsupportedMergeHandler();

    static {
        BindingRegistry.register(BindingRegistry.wrap(Holder2.class, BindingRegistry.withFlags(BindingRegistry.wrap(Holder2.class, new Marker7(1)), 2)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Always throws whatever StringConcat.unsupported builds from the first argument; the
        // second argument is ignored.
        throw StringConcat.unsupported(obj);
    }
}
