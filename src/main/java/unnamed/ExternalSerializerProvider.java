/*
 * Hands out the shared ExternalSerializer instance.
 */
package unnamed;

public final class ExternalSerializerProvider {
    public final Serializer serializer() {
        return ExternalSerializer.INSTANCE;
    }
}
