/*
 * Hands out the shared RecommendedServicesResultApiModelSerializer singleton, the same instance on
 * every call.
 */
package unnamed;

public final class SerializerHolder7 {
    public final Serializer serializer() {
        return RecommendedServicesResultApiModelSerializer.INSTANCE;
    }
}
