/*
 * Computes a horizontal offset for content whose width is packed into the upper half of a long,
 * measured against a parent width and a layout direction. Content no wider than the parent gets
 * half the width difference whatever the alignment is; wider content takes the alignment's answer,
 * kept inside the overflow range. Equality follows the alignment, while hashing uses only its
 * bias.
 */
package unnamed;

public final class HorizontalAlignmentProvider implements HorizontalPositioner {
    public final Alignment1D alignment;

    public HorizontalAlignmentProvider(Alignment1D alignment1D) {
        this.alignment = alignment1D;
    }

    @Override
    public final int position(ItemScope item, long packedDimensions, int parentWidth, LayoutDir layoutDirection) {
        int width = (int) (packedDimensions >> 32);
        // With parentWidth at least width, the difference is zero or negative and gets halved and
        // rounded: width 100 and parentWidth 200 give -50.
        if (parentWidth >= width) {
            // centered; the direction term is zero either way
            return Math.round((1.0F + (layoutDirection == LayoutDir.Ltr ? 0.0F : -0.0F)) * ((width - parentWidth) / 2.0F));
        }
        // Here width exceeds parentWidth, and MathUtil.clamp is given the bounds 0 and width -
        // parentWidth: width 300 and parentWidth 200 allow 0 to 100.
        return MathUtil.clamp(this.alignment.align(parentWidth, width, layoutDirection), 0, width - parentWidth);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof HorizontalAlignmentProvider) {
            HorizontalAlignmentProvider horizontalAlignmentProvider = (HorizontalAlignmentProvider) obj;
            if (this.alignment.equals(horizontalAlignmentProvider.alignment)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Hashes only the alignment's bias times 31; the zero term matches the margin of 0 that
        // toString prints.
        return Integer.hashCode(0) + (Float.hashCode(this.alignment.bias) * 31);
    }

    public final String toString() {
        return "Horizontal(alignment=" + this.alignment + ", margin=0)";
    }
}
