/*
 * Returns the shared ModelSerializer instance on every call.
 */
package unnamed;

public final class SerializerProvider19 {

    public final Serializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
