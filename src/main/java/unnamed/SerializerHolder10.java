/*
 * Returns the single shared HomeFeedSlotStockAttributesSerializer instance on every call.
 */
package unnamed;

public final class SerializerHolder10 {

    public final Serializer serializer() {
        return HomeFeedSlotStockAttributesSerializer.INSTANCE;
    }

}
