/*
 * Hands out the shared SerializableDraftVoteItemSerializer singleton as its serializer.
 */
package unnamed;

public final class SerializerHolder32 {

    public final Serializer serializer() {
        return SerializableDraftVoteItemSerializer.INSTANCE;
    }
}
