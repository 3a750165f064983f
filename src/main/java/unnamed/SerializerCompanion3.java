/*
 * Exposes `SerializableDraftQuoteSerializer.INSTANCE` as the serializer for its owner.
 */
package unnamed;

public final class SerializerCompanion3 {
    public final Serializer serializer() {
        return SerializableDraftQuoteSerializer.INSTANCE;
    }
}
