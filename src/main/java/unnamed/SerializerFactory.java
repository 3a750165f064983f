/*
 * Wraps a serializer in SerializerWrapper; a null serializer throws NullPointerException.
 */
package unnamed;

public final class SerializerFactory {
    public final <T> Serializer serializer(Serializer inner) {
        inner.getClass();
        return new SerializerWrapper(inner);
    }
}
