/*
 * Returns the shared SerializerRegistry instance as this type's Serializer.
 */
package unnamed;

public final class SerializerHolder16 {
    public final Serializer serializer() {
        SerializerRegistry serializerRegistry;
        serializerRegistry = SerializerRegistry.INSTANCE;
        return serializerRegistry;
    }
}
