/*
 * Returns the single shared profile model serializer instance on every call.
 */
package unnamed;

public final class ProfileSerializerAccessor {
    public final Serializer serializer() {
        return ProfileModelSerializer.INSTANCE;
    }
}
