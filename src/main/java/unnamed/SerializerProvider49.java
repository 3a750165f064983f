/*
 * Returns the shared SerializerObject.INSTANCE each time serializer is called.
 */
package unnamed;

public final class SerializerProvider49 {

    public final Serializer serializer() {
        return SerializerObject.INSTANCE;
    }
}
