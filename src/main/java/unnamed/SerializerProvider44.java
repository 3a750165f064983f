/*
 * Returns the single shared serializer instance for this provider type.
 */
package unnamed;

public final class SerializerProvider44 {
    public final Serializer serializer() {
        return SerializerProvider44Serializer.INSTANCE;
    }
}
