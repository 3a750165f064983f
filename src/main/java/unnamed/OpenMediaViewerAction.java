/*
 * Value object for opening a media viewer over a list of items at a starting index. downloadable
 * is always false, so equality covers only the list and the index.
 */
package unnamed;

import java.util.ArrayList;

public final class OpenMediaViewerAction implements MediaViewerAction {

    public final ArrayList mediaItems;

    public final int initialIndex;

    public OpenMediaViewerAction(int initialIndex, ArrayList mediaItems) {
        this.mediaItems = mediaItems;
        this.initialIndex = initialIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenMediaViewerAction)) {
            return false;
        }
        OpenMediaViewerAction openMediaViewerAction = (OpenMediaViewerAction) obj;
        return this.mediaItems.equals(openMediaViewerAction.mediaItems) && this.initialIndex == openMediaViewerAction.initialIndex;
    }

    @Override
    public final int hashCode() {
        // Folds the index into 31 times the list hash through HashCombiner, then adds the constant
        // hash of false to stand for the fixed downloadable flag.
        return Boolean.hashCode(false) + HashCombiner.combine(this.initialIndex, this.mediaItems.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "OpenMediaViewer(mediaItems=" + this.mediaItems + ", initialIndex=" + this.initialIndex + ", downloadable=false)";
    }
}
