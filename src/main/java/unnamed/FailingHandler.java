/*
 * A singleton PairHandler whose accept always throws the exception built from its first argument.
 * At class initialisation it registers four nested ValueType2 bindings, indexed 1 through 4.
 */
package unnamed;

public final class FailingHandler implements PairHandler {
    public static final FailingHandler instance = new FailingHandler();

    static {
        BindingRegistry.register(BindingBuilder.bind(ValueType2.class, BindingBuilder.withIndex(BindingBuilder.bind(ValueType2.class, BindingBuilder.withIndex(BindingBuilder.bind(ValueType2.class, BindingBuilder.withIndex(BindingBuilder.bind(ValueType2.class, new BiFactories(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(final Object p1, final Object p2) {
        throw StringConcat.unsupported(p1);
    }
}
