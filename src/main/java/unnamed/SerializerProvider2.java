/*
 * Returns SkuListProvider.INSTANCE as the model serializer on every call.
 */
package unnamed;

public final class SerializerProvider2 {
    public final ModelSerializer serializer() {
        return SkuListProvider.INSTANCE;
    }
}
