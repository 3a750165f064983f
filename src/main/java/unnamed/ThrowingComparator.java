/*
 * PairConsumer whose accept always throws an exception built from its first argument.
 */
package unnamed;

public final class ThrowingComparator implements PairConsumer {
    public static final ThrowingComparator INSTANCE = new ThrowingComparator();

    static {
        // On class load, Holder2 is registered twice, first with a Marker7 and index 2, and the
        // outer result is then validated.
        Class<Holder2> key = Holder2.class;
        BindingRegistry.validate(BindingRegistry.register(Holder2.class,
                BindingRegistry.withIndex(BindingRegistry.register(key, new Marker7(1)), 2)));
    }

    @Override
    public final void accept(Object p1, Object p2) {
        // The second argument is ignored.
        throw StringConcat.createException(p1);
    }
}
