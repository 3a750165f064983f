/*
 * Returns the shared ProvidedTypeSerializer instance as this type's serializer.
 */
package unnamed;

public final class SerializerProvider29 {
    public final iia serializer() {
        return ProvidedTypeSerializer.INSTANCE;
    }
}
