/*
 * Computes a vertical position from an item's top and height, two bias alignments and a fixed
 * offset. Equality covers all three settings, so equal configurations compare and hash alike.
 */
package unnamed;

public final class VerticalMenuPosition implements VerticalPositioner {
    public final Bias1D menuAlignment;
    public final Bias1D anchorAlignment;
    public final int offset;

    public VerticalMenuPosition(Bias1D menuAlignment, Bias1D anchorAlignment, int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }

    /**
     * The result is item.top, plus the anchor alignment applied to the item's height, minus the
     * menu alignment applied to parentHeight, plus offset. With top 200, an anchor result of 20, a
     * menu result of 50 and offset 8, it returns 178.
     */
    @Override
    public final int position(ItemScope item, long packedDimensions, int parentHeight) {
        int height = item.getHeight();
        int anchorOffset = this.anchorAlignment.align(0, height);
        int menuOffset = -this.menuAlignment.align(0, parentHeight);
        return item.top + anchorOffset + menuOffset + this.offset;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VerticalMenuPosition) {
                VerticalMenuPosition verticalMenuPosition = (VerticalMenuPosition) obj;
                if (this.menuAlignment.equals(verticalMenuPosition.menuAlignment) && this.anchorAlignment.equals(verticalMenuPosition.anchorAlignment) && this.offset == verticalMenuPosition.offset) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * The hash folds the menu bias times 31 with the anchor bias through
     * HashUtils.combineWithFloat, then adds the offset's hash.
     */
    public final int hashCode() {
        int combineWithFloat = HashUtils.combineWithFloat(this.anchorAlignment.bias, Float.hashCode(this.menuAlignment.bias) * 31, 31);
        return Integer.hashCode(this.offset) + combineWithFloat;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Vertical(menuAlignment=");
        sb.append(this.menuAlignment);
        sb.append(", anchorAlignment=");
        sb.append(this.anchorAlignment);
        sb.append(", offset=");
        return Hashing.appendInt(sb, this.offset, ')');
    }
}
