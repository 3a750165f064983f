/*
 * Returns the single shared HomeFeedSlotThumbSerializer instance as a ModelSerializer.
 */
package unnamed;

public final class HomeFeedSlotThumbSerializerProvider {

    public final ModelSerializer serializer() {
        return HomeFeedSlotThumbSerializer.INSTANCE;
    }
}
