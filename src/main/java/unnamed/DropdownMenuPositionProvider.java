/*
 * Computes where a dropdown popup is placed relative to its anchor inside the window. The
 * constructor converts the dp content offset to pixels and prebuilds ordered horizontal and
 * vertical candidate positions. getTimestamp tries them in order and keeps the first that fits. It
 * packs the result into one long and reports the anchor and popup rectangles to the callback
 * before returning. Equality and hashing cover only the constructor inputs and the margin, since
 * every candidate is derived from them.
 */
package unnamed;

import java.util.List;

public final class DropdownMenuPositionProvider implements TimestampSource {
    /**
     * Packed dp offset; its x and y parts, read through DpOffsets and converted to pixels, are
     * carried by every positional candidate.
     */
    public final long anchorSize;
    public final Density density;
    public final int verticalMargin;
    public final PairCallback onPositionCalculated;
    public final HorizontalAnchorPosition horizontalStart;
    public final HorizontalAnchorPosition horizontalEnd;
    public final HorizontalAlignmentProvider leftAlignment;
    public final HorizontalAlignmentProvider rightAlignment;
    public final VerticalMenuPosition topStart;
    public final VerticalMenuPosition topEnd;
    public final VerticalMenuPosition topCenter;
    public final VerticalAlignment verticalStart;
    public final VerticalAlignment verticalEnd;

    public DropdownMenuPositionProvider(long anchorSize, Density density, PairCallback onPositionCalculated) {
        // Vertical candidates other than the last must keep this many pixels (48 dp) away from the
        // top and bottom window edges.
        int margin = density.roundToPx(48.0F);
        this.anchorSize = anchorSize;
        this.density = density;
        this.verticalMargin = margin;
        this.onPositionCalculated = onPositionCalculated;
        int horizontalOffset = density.roundToPx(DpOffsets.x(anchorSize));
        HorizontalBias startHalf;
        // Horizontal candidates built from the start and end half-bias constants, each carrying
        // the pixel x offset.
        this.horizontalStart = new HorizontalAnchorPosition(startHalf = WebViewHelper.START_HALF_BIAS, startHalf, horizontalOffset);
        HorizontalBias endHalf;
        this.horizontalEnd = new HorizontalAnchorPosition(endHalf = WebViewHelper.END_HALF_BIAS, endHalf, horizontalOffset);
        this.leftAlignment = new HorizontalAlignmentProvider(HorizontalAlignments.START);
        this.rightAlignment = new HorizontalAlignmentProvider(HorizontalAlignments.END);
        int verticalOffset = density.roundToPx(DpOffsets.y(anchorSize));
        VerticalBias start;
        VerticalBias end;
        // topStart pairs the start and end biases, topEnd reverses them and topCenter pairs the
        // center bias with start; all carry the pixel y offset.
        this.topStart = new VerticalMenuPosition(start = WebViewHelper.START_BIAS, end = WebViewHelper.END_BIAS, verticalOffset);
        this.topEnd = new VerticalMenuPosition(end, start, verticalOffset);
        this.topCenter = new VerticalMenuPosition(WebViewHelper.CENTER_BIAS, start, verticalOffset);
        // Edge fallbacks used as the last vertical candidate, chosen by which half of the window
        // the anchor centre sits in.
        this.verticalStart = new VerticalAlignment(start, this.verticalMargin);
        this.verticalEnd = new VerticalAlignment(end, this.verticalMargin);
    }

    @Override
    public final long getTimestamp(PixelRect anchorBounds, long windowSize, LayoutDirectionValue layoutDirection, long popupSize) {
        // The anchor centre and the window size are packed with x in the high 32 bits and y in the
        // low 32 bits.
        int anchorX = (int) (anchorBounds.center() >> 32);
        int windowWidth = (int) (windowSize >> 32);
        // Example: window width 1080 with anchor centre x 300 is below 540, so the start-edge
        // alignment becomes the third candidate; x 800 would pick the end edge.
        HorizontalAlignmentProvider edgeAlignment = anchorX < windowWidth / 2 ? this.leftAlignment : this.rightAlignment;
        HorizontalPosition[] horizontalCandidates = new HorizontalPosition[3];
        int y = 0;
        horizontalCandidates[0] = this.horizontalStart;
        horizontalCandidates[1] = this.horizontalEnd;
        horizontalCandidates[2] = edgeAlignment;
        List list = CollectionUtils.listOf(horizontalCandidates);
        int size = list.size();
        int index = 0;
        int x;
        while (true) {
            if (index >= size) {
                x = 0;
                break;
            }
            HorizontalPosition position = (HorizontalPosition) list.get(index);
            int popupWidth = (int) (popupSize >> 32);
            x = position.calculate(anchorBounds, windowSize, popupWidth, layoutDirection);
            // Accept the first candidate whose popup lies fully between 0 and windowWidth; the
            // last candidate is accepted even if it overflows.
            if (index == list.size() - 1 || x >= 0 && popupWidth + x <= windowWidth) {
                break;
            }
            index++;
        }

        int anchorY = (int) (anchorBounds.center() & 4294967295L);
        int windowHeight = (int) (windowSize & 4294967295L);
        VerticalAlignment edgeVertical = anchorY < windowHeight / 2 ? this.verticalStart : this.verticalEnd;
        List verticalCandidates = CollectionUtils.listOf(new VerticalPosition[]{this.topStart, this.topEnd, this.topCenter, edgeVertical});
        int verticalSize = verticalCandidates.size();
        int verticalIndex = 0;
        while (verticalIndex < verticalSize) {
            VerticalPosition position = (VerticalPosition) verticalCandidates.get(verticalIndex);
            int popupHeight = (int) (popupSize & 4294967295L);
            int candidateY = position.calculate(anchorBounds, windowSize, popupHeight);
            // The last candidate skips the margin check, so a y is always chosen.
            if (verticalIndex != verticalCandidates.size() - 1) {
                int margin = this.verticalMargin;
                // Example: windowHeight 2000, margin 126, popupHeight 500. candidateY 1600 ends at
                // 2100, which is past 1874, so it is skipped. candidateY 300 ends at 800 and is
                // kept.
                if (candidateY < margin || popupHeight + candidateY > windowHeight - margin) {
                    verticalIndex++;
                    continue;
                }
            }
            y = candidateY;
            break;
        }

        // Masking y keeps a negative value from filling the high bits, e.g. x 10 and y -5 give
        // (10L << 32) | 0xFFFFFFFBL.
        long offset = (long) x << 32 | y & 4294967295L;
        int left;
        int top;
        // The popup rectangle is the unpacked offset extended by the popup's packed width and
        // height.
        PixelRect popupBounds = new PixelRect(left = (int) (offset >> 32), top = (int) (offset & 4294967295L), (int) (popupSize >> 32) + left,
                (int) (popupSize & 4294967295L) + top);
        this.onPositionCalculated.invoke(anchorBounds, popupBounds);
        return offset;
    }

    @Override
    public final String toString() {
        return "DropdownMenuPositionProvider(contentOffset=" + DpOffsets.format(this.anchorSize) + ", density=" + this.density + ", verticalMargin=" + this.verticalMargin + ", onPositionCalculated=" + this.onPositionCalculated + ")";
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.anchorSize);
        result = result * 31 + this.density.hashCode();
        result = result * 31 + Integer.hashCode(this.verticalMargin);
        result = result * 31 + this.onPositionCalculated.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DropdownMenuPositionProvider)) {
            return false;
        } else {
            DropdownMenuPositionProvider that = (DropdownMenuPositionProvider) other;
            if (this.anchorSize != that.anchorSize) {
                return false;
            } else if (!UiComposablesKt.areEqual(this.density, that.density)) {
                return false;
            } else if (this.verticalMargin != that.verticalMargin) {
                return false;
            } else {
                return UiComposablesKt.areEqual(this.onPositionCalculated, that.onPositionCalculated);
            }
        }
    }
}
