/*
 * Returns the single SerializerImpl instance as this type's serializer.
 */
package unnamed;

public final class SerializerHolder48 {
    public final Serializer serializer() {
        return SerializerImpl.INSTANCE;
    }
}
