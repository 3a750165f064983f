/*
 * Returns the shared CommunityFeedSortSerializer instance on every serializer() call.
 */
package unnamed;

public final class SerializerProvider5 {

    public final Serializer serializer() {
        return CommunityFeedSortSerializer.INSTANCE;
    }
}
