/*
 * Supplies the shared ProvidedSerializer15 instance as a KSerializer.
 */
package unnamed;

public final class SerializerProvider15 {
    public final KSerializer serializer() {
        return ProvidedSerializer15.INSTANCE;
    }
}
