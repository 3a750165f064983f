/*
 * Immutable record of load info, a timestamp, a media3 object and a prepared flag.
 */
package unnamed;

public final class TrackLoadInfo  {
    public final androidx.media3.common.b info;
    public final nz5 loadInfo;
    public final boolean mediaLoadData;
    public final long timestamp;

    /**
     * The media3 argument named mediaLoadData is stored in the field info, and the boolean
     * prepared is stored in the field mediaLoadData.
     */
    public TrackLoadInfo(nz5 loadInfo, long timestamp, androidx.media3.common.b mediaLoadData, boolean prepared) {
        this.loadInfo = loadInfo;
        this.timestamp = timestamp;
        this.info = mediaLoadData;
        this.mediaLoadData = prepared;
    }
}
