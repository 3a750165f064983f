/*
 * A PairHandler singleton whose accept always throws the exception that StringConcat.unsupported
 * builds from the first argument. When the class initialises, its static block registers with
 * BindingRegistry a chain of seven nested Holder2 bindings, indexed 1 through 7.
 */
package unnamed;

public final class FailingChainHandler implements PairHandler {
    public static final FailingChainHandler instance = new FailingChainHandler();

    static {
        BindingRegistry.register(BindingRegistry.bindClass(Holder2.class, BindingRegistry.withIndex(BindingRegistry.bindClass(Holder2.class, BindingRegistry.withIndex(BindingRegistry.bindClass(Holder2.class, BindingRegistry.withIndex(BindingRegistry.bindClass(Holder2.class, BindingRegistry.withIndex(BindingRegistry.bindClass(Holder2.class, BindingRegistry.withIndex(BindingRegistry.bindClass(Holder2.class, BindingRegistry.withIndex(BindingRegistry.bindClass(Holder2.class, new Marker7(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void accept(final Object p1, final Object p2) {
        // The second argument is ignored and nothing is returned normally.
        throw StringConcat.unsupported(p1);
    }
}
