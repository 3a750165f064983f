/*
 * Companion that returns the shared DecoSerializer instance.
 */
package unnamed;

public final class SerializerCompanion8 {
    public final Serializer serializer() {
        return DecoSerializer.INSTANCE;
    }
}
