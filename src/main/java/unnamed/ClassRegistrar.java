/*
 * Registers a sealed chain of bindings for Holder2 once, when the class loads. It then serves as a
 * BiConsumer whose accept always throws an error built from its first argument.
 */
package unnamed;

public final class ClassRegistrar implements BiConsumer {
    public static final ClassRegistrar INSTANCE = new ClassRegistrar();

    static {
        Class<Holder2> holderType = Holder2.class;
        Class<Holder2> holderType1 = Holder2.class;
        BindingRegistry.seal(BindingRegistry.bind(Holder2.class, BindingRegistry.indexed(BindingRegistry.bind(holderType1, BindingRegistry.indexed(BindingRegistry.bind(holderType, new Marker7(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object value, Object other) {
        throw StringConcat.errorFor(value);
    }
}
