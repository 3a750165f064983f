/*
 * Supplies DefaultSerializer.INSTANCE as the serializer.
 */
package unnamed;

public final class SerializerHolder33 {
    public final KSerializer serializer() {
        return DefaultSerializer.INSTANCE;
    }
}
