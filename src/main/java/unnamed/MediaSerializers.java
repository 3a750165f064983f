/*
 * Returns the single shared MediaSerializer instance on each call to serializer.
 */
package unnamed;

public final class MediaSerializers {
    public final Serializer serializer() {
        return MediaSerializer.INSTANCE;
    }
}
