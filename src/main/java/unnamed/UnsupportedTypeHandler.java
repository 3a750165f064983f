/*
 * Shared BiConsumer whose reject always throws the exception built by StringConcat.create from the
 * key. Loading the class first registers a FieldProperty descriptor indexed with 2.
 */
package unnamed;

public final class UnsupportedTypeHandler implements BiConsumer {
    public static final UnsupportedTypeHandler INSTANCE = new UnsupportedTypeHandler();

    static {
        Class<FieldProperty> propertyClass = FieldProperty.class;
        EncoderDescriptors.register(EncoderDescriptors.property(FieldProperty.class,
                EncoderDescriptors.indexed(EncoderDescriptors.property(propertyClass, new FieldPropertyValue(1)), 2)));
    }

    @Override
    public final void reject(Object key, Object value) {
        throw StringConcat.create(key);
    }
}
