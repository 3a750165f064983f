/*
 * Supplies the shared ZzimTagListResultSerializer instance as a KSerializer.
 */
package unnamed;

public final class SerializerHolder22 {
    public final KSerializer serializer() {
        return ZzimTagListResultSerializer.INSTANCE;
    }
}
