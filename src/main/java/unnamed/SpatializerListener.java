/*
 * One spatializer listener class shared by two owners and chosen by mode: 0 means the owner is a
 * VideoTrackUtil, any other value means an AudioTrackUtil. Availability changes and enabled
 * changes do the same thing: they call the owner's onSpatializerStateChanged and ignore the
 * spatializer and flag arguments.
 */
package unnamed;

import android.media.Spatializer;

public final class SpatializerListener implements Spatializer.OnSpatializerStateChangedListener {
    public final int mode;
    public final Object owner;

    /**
     * The owner must match the mode, or the cast in the callback throws ClassCastException.
     */
    public SpatializerListener(Object obj, int i) {
        this.mode = i;
        this.owner = obj;
    }

    public final void onSpatializerAvailableChanged(Spatializer spatializer, boolean z) {
        switch (this.mode) {
            case 0: {
                VideoTrackUtil videoTrackUtil = (VideoTrackUtil) this.owner;
                SelectionDefaults defaults = VideoTrackUtil.DEFAULTS;
                // The callback's arguments are dropped, so the owner has to read the current
                // spatializer state for itself.
                videoTrackUtil.onSpatializerStateChanged();
                break;
            }
            // Every mode other than 0 lands here.
            default:
                ((AudioTrackUtil) this.owner).onSpatializerStateChanged();
                break;
        }
    }

    public final void onSpatializerEnabledChanged(Spatializer spatializer, boolean z) {
        // Dispatches the same way as the availability callback.
        switch (this.mode) {
            case 0: {
                VideoTrackUtil videoTrackUtil = (VideoTrackUtil) this.owner;
                SelectionDefaults defaults = VideoTrackUtil.DEFAULTS;
                videoTrackUtil.onSpatializerStateChanged();
                break;
            }
            default:
                ((AudioTrackUtil) this.owner).onSpatializerStateChanged();
                break;
        }
    }
}
