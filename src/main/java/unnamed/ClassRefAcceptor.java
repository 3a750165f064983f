/*
 * A PairConsumer whose accept always throws an exception built from the first argument and ignores
 * the second. Its static initializer runs once, on first use of the class, and builds and
 * validates a chain of bindings that all target ValueType2.
 */
package unnamed;

public final class ClassRefAcceptor implements PairConsumer {
    public static final ClassRefAcceptor INSTANCE = new ClassRefAcceptor();

    @Override
    public final void accept(Object value, Object suffix) {
        // The suffix argument is unused; the exception depends only on value.
        throw StringConcat.createException(value);
    }

    static {
        Class<ValueType2> firstType = ValueType2.class;
        Class<ValueType2> secondType = ValueType2.class;
        Class<ValueType2> thirdType = ValueType2.class;
        // Read from the inside out: ValueType2 is bound to ConstantFactory(1), then wrapped at
        // level 2, bound again, wrapped at level 3, bound, wrapped at level 4 and bound once more.
        // That is four bindings of the same class, and the whole chain is validated during class
        // initialisation.
        BindingValidator.validate(
                BindingRegistry.bind(ValueType2.class, BindingRegistry.withLevel(
                        BindingRegistry.bind(
                                thirdType,
                                BindingRegistry.withLevel(
                                        BindingRegistry.bind(
                                                secondType,
                                                BindingRegistry.withLevel(
                                                        BindingRegistry.bind(firstType, new ConstantFactory(1)),
                                                        2
                                                )
                                        ),
                                        3
                                )
                        ),
                        4
                ))
        );
    }
}
