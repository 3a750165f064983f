/*
 * Gives the keyword attributes serializer through its single shared instance.
 */
package unnamed;

public final class SerializerHolder17 {
    public final Serializer serializer() {
        return HomeFeedSlotRecommendKeywordsAttributesSerializer.INSTANCE;
    }
}
