/*
 * Returns the shared AgoraRelatedKeywordTopicSerializer instance as this model's serializer.
 */
package unnamed;

public final class SerializerProvider17 {
    public final ModelSerializer serializer() {
        return AgoraRelatedKeywordTopicSerializer.INSTANCE;
    }
}
