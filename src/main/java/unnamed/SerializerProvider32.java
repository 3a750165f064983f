/*
 * Companion-style provider that returns the shared GetCurrentPositionRequestForGlueSerializer
 * instance.
 */
package unnamed;

public final class SerializerProvider32 {
    public final Serializer serializer() {
        return GetCurrentPositionRequestForGlueSerializer.INSTANCE;
    }
}
