/*
 * Hands out the shared serializer instance for the recent-keyword status request.
 */
package unnamed;

public final class SerializerHolder3 {
    public final Serializer serializer() {
        return SetRecentKeywordStatusRequestSerializer.INSTANCE;
    }
}
