/*
 * Exposes the single shared serializer instance for this holder type.
 */
package unnamed;

public final class SerializerHolder44 {
    public final Serializer serializer() {
        return SerializerHolder44Serializer.INSTANCE;
    }
}
