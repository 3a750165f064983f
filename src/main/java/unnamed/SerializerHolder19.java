/*
 * Returns the single shared OptionSerializer for Option values.
 */
package unnamed;

public final class SerializerHolder19 {
    public final Serializer serializer() {
        return OptionSerializer.INSTANCE;
    }
}
