/*
 * Returns the value of CacheTag.serializerLazy, cast to iia, on every call.
 */
package unnamed;

public final class SerializerHolder8 {
    public final iia serializer() {
        return (iia) CacheTag.serializerLazy.getValue();
    }
}
