/*
 * reject always throws the error that StringConcat.errorFor builds from its first argument and
 * ignores the second. Loading the class also registers a ValueType2 binding.
 */
package unnamed;

public final class ThrowingVisitor implements PairConsumer {
    public static final ThrowingVisitor INSTANCE;

    static {
        ThrowingVisitor throwingVisitor = new ThrowingVisitor();
        INSTANCE = throwingVisitor;
        BindingRegistry.register(BindingBuilder.forType(ValueType2.class, new ConstantFactory(1)));
    }

    @Override
    public final void reject(Object obj, Object obj2) {
        throw StringConcat.errorFor(obj);
    }
}
