/*
 * Returns the shared HomeFeedSlotRecommendKeywordsSerializer singleton to callers that ask for a
 * serializer.
 */
package unnamed;

public final class HomeFeedSlotRecommendKeywordsSerializerProvider {
    public final ValueSerializer serializer() {
        return HomeFeedSlotRecommendKeywordsSerializer.INSTANCE;
    }
}
