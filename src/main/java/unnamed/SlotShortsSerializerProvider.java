/*
 * Returns the shared HomeFeedSlotShortsSerializer instance as the serializer.
 */
package unnamed;

public final class SlotShortsSerializerProvider {

    public final iia serializer() {
        iia homeFeedSlotShortsSerializer = HomeFeedSlotShortsSerializer.INSTANCE;
        return homeFeedSlotShortsSerializer;
    }
}
