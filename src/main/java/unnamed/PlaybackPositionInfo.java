/*
 * Immutable snapshot of one playback position: window and period indices with their uids, the
 * media item, the position and content position in milliseconds, and the ad group and ad index.
 * Both indices must be non-negative. Equality and hashing cover all nine fields. The text form
 * adds the ad details only when adGroupIndex is not -1.
 */
package unnamed;

import java.util.Objects;

public final class PlaybackPositionInfo {
    public final Object periodUid;
    public final int windowIndex;
    public final MediaItem3 mediaItemHolder;
    public final Object windowUid;
    public final int periodIndex;
    public final long positionMs;
    public final long contentPositionMs;
    public final int adGroupIndex;
    public final int adIndexInAdGroup;

    static {
        Hashing.registerIndices(0, 1, 2, 3, 4);
        ScreenUtils.registerKey(5);
        ScreenUtils.registerKey(6);
    }

    public PlaybackPositionInfo(Object periodUid, int windowIndex, MediaItem3 mediaItemHolder, Object windowUid, int periodIndex,
                                long positionMs, long contentPositionMs, int adGroupIndex, int adIndexInAdGroup) {
        // Negative window or period indices are rejected here, so every constructed instance holds
        // indices of 0 or more.
        Preconditions.checkArgument(windowIndex >= 0);
        Preconditions.checkArgument(periodIndex >= 0);
        this.periodUid = periodUid;
        this.windowIndex = windowIndex;
        this.mediaItemHolder = mediaItemHolder;
        this.windowUid = windowUid;
        this.periodIndex = periodIndex;
        this.positionMs = positionMs;
        this.contentPositionMs = contentPositionMs;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInAdGroup = adIndexInAdGroup;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PlaybackPositionInfo other = (PlaybackPositionInfo) obj;
        // Primitive fields are compared first, then object fields with Objects.equals, so a null
        // uid or media item equals only another null.
        return this.windowIndex == other.windowIndex
                && this.periodIndex == other.periodIndex
                && this.positionMs == other.positionMs
                && this.contentPositionMs == other.contentPositionMs
                && this.adGroupIndex == other.adGroupIndex
                && this.adIndexInAdGroup == other.adIndexInAdGroup
                && Objects.equals(this.mediaItemHolder, other.mediaItemHolder)
                && Objects.equals(this.periodUid, other.periodUid)
                && Objects.equals(this.windowUid, other.windowUid);
    }

    public final int hashCode() {
        // Hashes the same nine fields that equals compares, so equal positions always get equal
        // hash codes.
        return Objects.hash(
                new Object[]{
                        this.periodUid,
                        Integer.valueOf(this.windowIndex),
                        this.mediaItemHolder,
                        this.windowUid,
                        Integer.valueOf(this.periodIndex),
                        Long.valueOf(this.positionMs),
                        Long.valueOf(this.contentPositionMs),
                        Integer.valueOf(this.adGroupIndex),
                        Integer.valueOf(this.adIndexInAdGroup)});
    }

    public final String toString() {
        String base = "mediaItem=" + this.windowIndex + ", period=" + this.periodIndex + ", pos=" + this.positionMs;
        // An adGroupIndex of -1 gives the short form, e.g. window 2, period 0, pos 1500 gives
        // "mediaItem=2, period=0, pos=1500"; any other value continues that text with the content
        // position, ad group and ad index.
        if (this.adGroupIndex == -1) {
            return base;
        }
        return Hashing.newBuilder(base, ", contentPos=")
                .append(this.contentPositionMs)
                .append(", adGroup=")
                .append(this.adGroupIndex)
                .append(", ad=")
                .append(this.adIndexInAdGroup)
                .toString();
    }
}
