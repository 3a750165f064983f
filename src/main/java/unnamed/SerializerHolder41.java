/*
 * Hands out the shared GeneratedTypeSerializer instance as its serializer.
 */
package unnamed;

public final class SerializerHolder41 {
    public final ValueSerializer serializer() {
        return GeneratedTypeSerializer.INSTANCE;
    }
}
