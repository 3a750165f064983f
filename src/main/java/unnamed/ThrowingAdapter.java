/*
 * Loading the class registers a FieldTag binding built from TagValue 1 at index 2. accept ignores
 * the value and always throws the exception made from the key.
 */
package unnamed;

public final class ThrowingAdapter implements PairConsumer {
    public static final ThrowingAdapter INSTANCE = new ThrowingAdapter();

    static {
        Class<FieldTag> tagType = FieldTag.class;
        FieldRegistry.register(FieldRegistry.bind(FieldTag.class, FieldRegistry.withIndex(FieldRegistry.bind(tagType, new TagValue(1)), 2)));
    }

    @Override
    public final void accept(Object key, Object value) {
        throw AncestorKeyFactory.create(key);
    }
}
