/*
 * Keeps one selected track index, moving it only when that track is excluded at the current time.
 */
package unnamed;

import android.os.SystemClock;

import java.util.List;

public final class DowngradeTrackSelection extends BaseTrackSelection {
    /**
     * Starts at 0 by Java default, so track 0 is the first choice.
     */
    public int selectedIndex;

    @Override
    public final int getSelectionReason() {
        return 0;
    }

    @Override
    public final Object getSelectionData() {
        return null;
    }

    @Override
    public final int getSelectedIndex2() {
        return this.selectedIndex;
    }

    public DowngradeTrackSelection(TrackGroup trackGroup, int[] tracks) {
        super(trackGroup, tracks);
    }

    @Override
    public final void updateSelectedTrack(long playbackPositionUs, long bufferedDurationUs, long availableDurationUs, List queue, MediaChunkIterator[] queueIterators) {
        long nowMs = SystemClock.elapsedRealtime();
        // A usable current track is kept even if a higher one is free.
        if (!isBlacklisted(this.selectedIndex, nowMs)) {
            return;
        }
        // Fall back to the highest track that is not currently excluded.
        for (int i = this.length - 1; i >= 0; i--) {
            if (!isBlacklisted(i, nowMs)) {
                this.selectedIndex = i;
                return;
            }
        }
        // Reached only when every index is excluded; with length 3 and only 2 and 1 excluded, the
        // loop picks 0 instead.
        MultiModeHandler.throwIllegalState();
    }
}
