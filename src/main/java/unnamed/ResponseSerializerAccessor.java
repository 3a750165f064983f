/*
 * Returns the single shared response model serializer instance on every call.
 */
package unnamed;

public final class ResponseSerializerAccessor {
    public final Serializer serializer() {
        return ResponseModelSerializer.INSTANCE;
    }
}
