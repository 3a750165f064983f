/*
 * Supplies the shared HeldModelSerializer instance as this holder's serializer.
 */
package unnamed;

public final class SerializerHolder18 {
    public final Serializer serializer() {
        return HeldModelSerializer.INSTANCE;
    }
}
