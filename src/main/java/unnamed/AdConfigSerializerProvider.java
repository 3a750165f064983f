/*
 * Hands out the shared GetCurrentLocationRequestSerializer instance from serializer().
 */
package unnamed;

public final class AdConfigSerializerProvider {
    public Serializer serializer() {
        return GetCurrentLocationRequestSerializer.INSTANCE;
    }
}
