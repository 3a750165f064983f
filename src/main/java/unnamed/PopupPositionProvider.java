/*
 * Computes a popup's position above its anchor from a fixed density-scaled offset.
 */
package unnamed;

public final class PopupPositionProvider implements TimestampSource {
    public final PixelDensity density;
    public final long offset;

    public PopupPositionProvider(long offset, PixelDensity density) {
        density.getClass();
        this.offset = offset;
        this.density = density;
    }

    // Places the popup at the anchor's offset, clamped to the window; returns x and y packed into one long.
    @Override
    public final long calculatePosition(IntSizeValue anchorBounds, long windowSize, LayoutOrientation layoutDirection, long popupContentSize) {
        anchorBounds.getClass();
        layoutDirection.getClass();
        long packedOffset = this.offset;
        int px = this.density.toPx(OffsetUtils.unpackX(packedOffset));
        int px2 = this.density.toPx(OffsetUtils.unpackY(packedOffset));
        int x = anchorBounds.left + px;
        // The upper 32 bits hold widths, and a popup wider than the window gets maxX 0. Example:
        // window 1080, popup 300 and anchor left 900 with no offset give x 780.
        int maxX = ((int) (windowSize >> 32)) - ((int) (popupContentSize >> 32));
        if (maxX < 0) {
            maxX = 0;
        }
        int coercedX = CoerceUtils.coerceIn(x, 0, maxX);
        // The popup's bottom edge lands at the anchor top plus the offset; a negative y becomes 0,
        // with no clamp at the window's lower edge.
        int y = (anchorBounds.top - ((int) (popupContentSize & 0xffffffffL))) + px2;
        return (long) coercedX << 32 | (y >= 0 ? y : 0) & 0xffffffffL;
    }
}
