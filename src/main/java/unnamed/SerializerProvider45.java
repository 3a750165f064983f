/*
 * Supplies the shared ApiModelSerializer instance; every call returns that same object.
 */
package unnamed;

public final class SerializerProvider45 {
    public final Serializer serializer() {
        return ApiModelSerializer.INSTANCE;
    }
}
