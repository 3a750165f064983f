/*
 * Returns the shared GeneratedModelSerializer instance, the same object on every call.
 */
package unnamed;

public final class SerializerHolder14 {

    public final Serializer serializer() {
        return GeneratedModelSerializer.INSTANCE;
    }
}
