/*
 * Returns the shared TrackSerializer instance from its serializer method.
 */
package unnamed;

public final class TrackSerializerHolder {

    public final Serializer serializer() {
        return TrackSerializer.instance;
    }
}
