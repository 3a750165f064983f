/*
 * Accessor that returns the shared HolderCSerializer instance.
 */
package unnamed;

public final class SerializerHolderC {
    public final KSerializer serializer() {
        return HolderCSerializer.INSTANCE;
    }
}
