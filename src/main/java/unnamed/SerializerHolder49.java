/*
 * Hands out one shared serializer instance on each call.
 */
package unnamed;

public final class SerializerHolder49 {
    public final Serializer serializer() {
        return HomeFeedSlotAdBizBoardApiModelSerializer.INSTANCE;
    }
}
