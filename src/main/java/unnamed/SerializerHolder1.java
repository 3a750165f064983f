/*
 * Returns the shared SerializerHolder1Impl instance as the serializer.
 */
package unnamed;

public final class SerializerHolder1 {

    public final Serializer serializer() {
        return SerializerHolder1Impl.INSTANCE;
    }
}
