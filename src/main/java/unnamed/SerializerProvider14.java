/*
 * Hands out GeneratedModelSerializer.INSTANCE as its serializer and holds no state.
 */
package unnamed;

public final class SerializerProvider14 {
    public final KSerializer serializer() {
        return GeneratedModelSerializer.INSTANCE;
    }
}
