/*
 * Accessor that returns the shared HolderASerializer instance.
 */
package unnamed;

public final class SerializerHolderA {
    public final KSerializer serializer() {
        return HolderASerializer.INSTANCE;
    }
}
