/*
 * Returns the shared ApiModelSerializer singleton, typed as a Serializer.
 */
package unnamed;

public final class ApiModelSerializerProvider {
    public final Serializer serializer() {
        return ApiModelSerializer.INSTANCE;
    }
}
