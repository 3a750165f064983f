/*
 * Returns the shared ModelSerializer instance; holds no state of its own.
 */
package unnamed;

public final class SerializerProvider26 {

    public final KSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
