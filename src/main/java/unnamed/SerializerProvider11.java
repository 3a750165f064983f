/*
 * Returns the shared RecentKeywordSerializer2 instance on every serializer call.
 */
package unnamed;

public final class SerializerProvider11 {
    public final Serializer serializer() {
        return RecentKeywordSerializer2.INSTANCE;
    }
}
