/*
 * Hands out the shared ModelSerializer.INSTANCE on each serializer() call.
 */
package unnamed;

public final class ModelSerializerCompanion {
    public final KSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
