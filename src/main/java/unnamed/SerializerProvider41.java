/*
 * Supplies this type's serializer, always the shared CommunityUserInfoSerializer instance.
 */
package unnamed;

public final class SerializerProvider41
{
    public final KSerializer serializer() {
        return CommunityUserInfoSerializer.INSTANCE;
    }
}
