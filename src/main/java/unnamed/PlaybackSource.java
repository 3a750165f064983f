/*
 * Immutable triple of a quality number, a media source handle and a position, all fixed at
 * construction.
 */
package unnamed;

public final class PlaybackSource {
    public final int quality;
    public final MediaSourceHandle source;
    public final long position;

    /**
     * The argument order is quality, position, source, which differs from the field order.
     */
    public PlaybackSource(int quality, long position, MediaSourceHandle source) {
        this.quality = quality;
        this.source = source;
        this.position = position;
    }
}
