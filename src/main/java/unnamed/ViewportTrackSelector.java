/*
 * Builds one video-track candidate for each format in a group and marks which formats fit the
 * viewport. It first finds the smallest pixel count among formats that nearly fill the
 * viewport-fitted size, using 98 percent of each side. Each format is then marked as within the
 * viewport when its pixel count does not exceed that limit. The viewport comes from the given
 * Point when present, or else from the display parameters.
 */
package unnamed;

import android.graphics.Point;

import androidx.media3.common.Format;

public final class ViewportTrackSelector implements TrackSelectionStrategy {
    public final DisplayOptions parameters;
    public final String mediaId;
    public final int[] groupIndices;
    public final Point viewportSize;

    public ViewportTrackSelector(DisplayOptions displayOptions, String mediaId, int[] groupIndices, Point viewportSize) {
        this.parameters = displayOptions;
        this.mediaId = mediaId;
        this.groupIndices = groupIndices;
        this.viewportSize = viewportSize;
    }

    @Override
    public final PlayerLinkList selectTracks(int rendererIndex, MediaTrackGroup trackGroup, int[] formatSupport) {
        // groupIndices is indexed by renderer, so it needs an entry for every renderer index
        // passed in.
        int groupIndex = this.groupIndices[rendererIndex];
        DisplayOptions displayOptions = this.parameters;
        Point point = this.viewportSize;
        int viewportWidth = point != null ? point.x : displayOptions.viewportWidth;
        int viewportHeight = point != null ? point.y : displayOptions.viewportHeight;
        boolean orientationMayChange = displayOptions.viewportOrientationMayChange;
        int maxPixelCount = Integer.MAX_VALUE;
        // If either side is Integer.MAX_VALUE, no limit is computed and every format is marked as
        // within the viewport.
        if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
            for (int i = 0; i < trackGroup.length; i++) {
                Format format = trackGroup.formats[i];
                int width = format.width;
                int height = format.height;
                // Formats with a width or height of 0 or less are skipped when looking for the
                // limit.
                if (width > 0 && height > 0) {
                    int maxWidth;
                    int maxHeight;
                    // Swap the viewport sides when the video orientation differs from it
                    if (orientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                        maxWidth = viewportHeight;
                        maxHeight = viewportWidth;
                    } else {
                        maxHeight = viewportHeight;
                        maxWidth = viewportWidth;
                    }
                    // These products fit the video's aspect ratio into the viewport. For example,
                    // a 1920x800 video in a 1280x720 viewport gives 1,382,400 against 1,024,000,
                    // so the fitted size is 1280 wide and ceil(1,024,000 / 1920) = 534 high.
                    int scaledWidthProduct = width * maxHeight;
                    int scaledHeightProduct = height * maxWidth;
                    Point maxVideoSize;
                    if (scaledWidthProduct >= scaledHeightProduct) {
                        maxVideoSize = new Point(maxWidth, MathHelpers.ceilDivide(scaledHeightProduct, width));
                    } else {
                        maxVideoSize = new Point(MathHelpers.ceilDivide(scaledWidthProduct, height), maxHeight);
                    }
                    int formatWidth = format.width;
                    int pixelCount = formatWidth * height;
                    // A fitted size of 1280x720 gives thresholds of 1254 and 705 after truncation.
                    // The smallest pixel count among formats meeting both becomes the limit.
                    if (formatWidth >= (int) (maxVideoSize.x * 0.98F) && height >= (int) (maxVideoSize.y * 0.98F) && pixelCount < maxPixelCount) {
                        maxPixelCount = pixelCount;
                    }
                }
            }
        }
        ListBuilder listBuilder = ItemList3.builder();
        for (int i = 0; i < trackGroup.length; i++) {
            int pixelCount = trackGroup.formats[i].getPixelCount();
            // A format with unknown pixel count, reported as -1, is excluded once a limit exists.
            // With a 921,600-pixel limit, a 1920x1080 format at 2,073,600 is marked outside.
            boolean withinViewport = maxPixelCount == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixelCount;
            // formatSupport is read at the same index as each format, so it must have one entry
            // per format.
            listBuilder.add(new VideoTrackCandidate(rendererIndex, trackGroup, i, displayOptions, formatSupport[i], this.mediaId, groupIndex, withinViewport));
        }
        return listBuilder.build();
    }
}
