/*
 * Returns the static ModelSerializer.a as its serializer and keeps no state.
 */
package unnamed;

public final class SerializerProvider13 {

    public final Serializer serializer() {
        return ModelSerializer.a;
    }

}
