/*
 * Hands out the shared HolderSerializer.INSTANCE on every serializer() call.
 */
package unnamed;

public final class StatusInfoSerializerHolder {
    public final Serializer serializer() {
        return HolderSerializer.INSTANCE;
    }
}
