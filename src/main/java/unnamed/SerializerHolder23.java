/*
 * Returns the shared generated serializer instance for its type.
 */
package unnamed;

public final class SerializerHolder23 {
    public final ValueSerializer serializer() {
        return GeneratedSerializer23.INSTANCE;
    }
}
