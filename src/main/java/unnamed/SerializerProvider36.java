/*
 * Returns the shared GeneratedSerializer36 instance as this type's serializer.
 */
package unnamed;

public final class SerializerProvider36 {
    public final DataSerializer serializer() {
        return GeneratedSerializer36.INSTANCE;
    }
}
