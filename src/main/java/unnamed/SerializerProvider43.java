/*
 * Supplies the shared OperateItemAttributesSerializer instance as its serializer.
 */
package unnamed;

public final class SerializerProvider43 {
    public final Serializer serializer() {
        return OperateItemAttributesSerializer.LIBRARY_INSTANCE;
    }
}
