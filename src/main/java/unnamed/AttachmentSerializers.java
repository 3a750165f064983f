/*
 * Hands out the shared AttachmentSerializer instance through an instance method.
 */
package unnamed;

public final class AttachmentSerializers {
    public final Serializer serializer() {
        return AttachmentSerializer.INSTANCE;
    }
}
