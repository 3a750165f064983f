/*
 * Returns the single shared SerializerHolder serializer on every call.
 */
package unnamed;

public final class SerializerHolderCompanion {
    public final Serializer serializer() {
        return SerializerHolder.INSTANCE;
    }
}
