/*
 * Returns the shared SetLatestFocusedSubTabRequestSerializer instance on each serializer call.
 */
package unnamed;

public final class SerializerHolder31 {
    public final Serializer serializer() {
        return SetLatestFocusedSubTabRequestSerializer.INSTANCE;
    }
}
