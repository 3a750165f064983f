/*
 * Returns the shared HomeFeedSlotAdBizBoardUiSerializer instance; the provider itself holds no
 * state.
 */
package unnamed;

public final class SerializerProvider4 {
    public final Serializer serializer() {
        return HomeFeedSlotAdBizBoardUiSerializer.INSTANCE;
    }
}
