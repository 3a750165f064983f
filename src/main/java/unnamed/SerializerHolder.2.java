/*
 * Returns the single shared HolderSerializer instance on every call.
 */
package unnamed;

public final class SerializerHolder {
    public final iia serializer() {
        return HolderSerializer.INSTANCE;
    }
}
