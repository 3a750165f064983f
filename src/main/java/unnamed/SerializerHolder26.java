/*
 * Returns the shared AttributeSerializer instance, typed as Serializer, on every call.
 */
package unnamed;

public final class SerializerHolder26 {
    public final Serializer serializer() {
        return AttributeSerializer.INSTANCE;
    }
}
