/*
 * Accessor that returns the shared HolderBSerializer instance.
 */
package unnamed;

public final class SerializerHolderB {
    public final KSerializer serializer() {
        return HolderBSerializer.INSTANCE;
    }
}
