/*
 * Returns the single shared SerializableDraftLinkSerializer instance as a Serializer.
 */
package unnamed;

public final class SerializableDraftLinkCompanion {
    public final Serializer serializer() {
        return SerializableDraftLinkSerializer.INSTANCE;
    }
}
