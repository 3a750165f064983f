/*
 * Singleton two-argument consumer whose accept always throws an exception built from its first
 * argument and ignores the second.
 */
package unnamed;

public final class ThrowingOperation implements BiConsumer {
    public static final ThrowingOperation INSTANCE = new ThrowingOperation();

    static {
        Class<ValueType> valueClass = ValueType.class;
        Class<ValueType> nestedClass = ValueType.class;
        // Runs once at class load, after INSTANCE is created, and registers a nested ValueType
        // type description with TypeRegistry.
        TypeRegistry.register(TypeBuilder.of(ValueType.class, TypeBuilder.wrap(TypeBuilder.of(nestedClass, TypeBuilder.wrap(TypeBuilder.of(valueClass, new TypeParameter(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object value, Object context) {
        throw StringConcat.toException(value);
    }
}
