/*
 * Hands out the shared Model43Serializer instance, so each call returns the same object.
 */
package unnamed;

public final class SerializerHolder43 {
    public final KSerializer serializer() {
        return Model43Serializer.INSTANCE;
    }
}
