/*
 * Hands out the shared HomeFeedSlotBigThumbContentsSerializer instance from serializer().
 */
package unnamed;

public final class AdConfigItemSerializerProvider {
    public Serializer serializer() {
        return HomeFeedSlotBigThumbContentsSerializer.INSTANCE;
    }
}
