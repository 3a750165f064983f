/*
 * Supplies a serializer by returning the object held in SerializerSingleton.INSTANCE.
 */
package unnamed;

public final class SerializerProvider {
    public final Serializer serializer() {
        return SerializerSingleton.INSTANCE;
    }
}
