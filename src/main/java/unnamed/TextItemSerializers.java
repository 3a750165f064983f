/*
 * Returns the shared TextItemSerializer instance as the serializer for TextItem.
 */
package unnamed;

public final class TextItemSerializers {
    public final Serializer serializer() {
        return TextItemSerializer.INSTANCE;
    }
}
