/*
 * Hands out the shared CompanionSerializer instance.
 */
package unnamed;

public final class CompanionSerializerProvider {
    public final Serializer serializer() {
        return CompanionSerializer.INSTANCE;
    }
}
