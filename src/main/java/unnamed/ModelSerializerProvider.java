/*
 * Returns the shared TabSerializer instance as this model's KSerializer.
 */
package unnamed;

public final class ModelSerializerProvider {
    public final KSerializer serializer() {
        return TabSerializer.INSTANCE;
    }
}
