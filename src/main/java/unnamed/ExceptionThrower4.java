/*
 * Shared pair consumer that ignores its second argument and throws whatever
 * StringConcat.exceptionFor builds from the first. Loading the class also registers a five-level
 * chain of ValueType2 bindings, at positions 2 to 5, around ConstantFactory(1).
 */
package unnamed;

public final class ExceptionThrower4 implements PairConsumer {

    public static final ExceptionThrower4 INSTANCE = new ExceptionThrower4();

    @Override
    public final void accept(Object l, Object r) {
        throw StringConcat.exceptionFor(l);
    }

    static {
        BindingRegistry.register(BindingBuilder.bind(ValueType2.class, BindingBuilder.withPosition(BindingBuilder.bind(ValueType2.class, BindingBuilder.withPosition(BindingBuilder.bind(ValueType2.class, BindingBuilder.withPosition(BindingBuilder.bind(ValueType2.class, BindingBuilder.withPosition(BindingBuilder.bind(ValueType2.class, new ConstantFactory(1)), 2)), 3)), 4)), 5)));
    }

}
