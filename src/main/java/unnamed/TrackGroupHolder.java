/*
 * Groups a media format, a track list built by ItemList3.copyOf, track info, an id and two sample
 * lists.
 */
package unnamed;

import java.util.ArrayList;

public final class TrackGroupHolder {
    public final androidx.media3.common.b format;
    public final ItemList3 tracks;
    public final TrackInfo trackInfo;
    public final String trackId;
    public final ArrayList sampleRoles;
    public final ArrayList pendingSamples;

    public TrackGroupHolder(androidx.media3.common.b format, ArrayList trackList, TrackInfo trackInfo, String trackId, ArrayList sampleRoles, ArrayList pendingSamples, ArrayList extraRoles, ArrayList extraSamples) {
        this.format = format;
        this.tracks = ItemList3.copyOf(trackList);
        this.trackInfo = trackInfo;
        this.trackId = trackId;
        // Both sample lists are stored by reference, so later changes to the caller's lists show
        // up here.
        this.sampleRoles = sampleRoles;
        this.pendingSamples = pendingSamples;
    }
}
