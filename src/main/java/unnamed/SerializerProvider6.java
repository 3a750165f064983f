/*
 * Returns the shared GeneratedModelSerializer instance on every serializer() call.
 */
package unnamed;

public final class SerializerProvider6 {
    public final iia serializer() {
        return GeneratedModelSerializer.INSTANCE;
    }
}
