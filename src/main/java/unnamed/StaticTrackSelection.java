/*
 * Track selection that never changes: it always reports index 0, reason 0 and no data, and it
 * ignores playback updates.
 */
package unnamed;

import java.util.List;

public final class StaticTrackSelection extends TrackSelectionBase {
    @Override
    public final int getSelectedIndex() {
        return 0;
    }

    @Override
    public final int getSelectionReason() {
        return 0;
    }

    @Override
    public final Object getSelectionData() {
        return null;
    }

    /**
     * Does nothing, so buffering, position and queue state never alter the selection.
     */
    @Override
    public final void updateSelectedTrack(
            long playbackPositionUs,
            long bufferedDurationUs,
            long availableDurationUs,
            List queue,
            ChunkIterator[] chunkIterators
    ) {
    }

    public StaticTrackSelection(
            MediaTrackGroup group,
            int[] tracks
    ) {
        super(group, tracks);
    }
}
