/*
 * Supplies the shared ItemSerializer instance as this model's serializer.
 */
package unnamed;

public final class SerializerHolder25 {
    public final ModelSerializer serializer() {
        return ItemSerializer.INSTANCE;
    }
}
