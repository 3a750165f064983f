/*
 * Returns the shared HomeFeedSlotBreakingNewsUiSerializer instance on every call.
 */
package unnamed;

public final class SerializerHolder13 {
    public final KSerializer serializer() {
        return HomeFeedSlotBreakingNewsUiSerializer.INSTANCE;
    }
}
