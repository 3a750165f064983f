/*
 * Returns the same shared serializer instance on every call and never creates a new one.
 */
package unnamed;

public final class SerializerProvider {
    public final Serializer serializer() {
        return CommunityPopupButtonSerializer.INSTANCE;
    }
}
