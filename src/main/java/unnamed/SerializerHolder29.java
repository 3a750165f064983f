/*
 * Returns the shared ObjectSerializer instance whenever a serializer is requested.
 */
package unnamed;

public final class SerializerHolder29 {

    public final KSerializer serializer() {
        return ObjectSerializer.INSTANCE;
    }
}
