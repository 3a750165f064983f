/*
 * serializer() returns the shared ItemSerializer.INSTANCE each time it is called.
 */
package unnamed;

public final class ItemSerializerProvider {
    public final KSerializer serializer() {
        return ItemSerializer.INSTANCE;
    }
}
