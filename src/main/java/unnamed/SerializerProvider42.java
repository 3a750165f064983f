/*
 * Returns the shared ReadResultSerializer instance as the serializer.
 */
package unnamed;

public final class SerializerProvider42 {
    public final ValueSerializer serializer() {
        return ReadResultSerializer.INSTANCE;
    }
}
