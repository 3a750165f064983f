/*
 * Alignment strategy that centers when there is enough room and otherwise places by bias, kept
 * inside a margin at both ends.
 */
package unnamed;

public final class VerticalAlignment implements AlignmentStrategy {
    
    public final Bias1D alignment;
    public final int margin;

    public VerticalAlignment(Bias1D alignment, int margin) {
        this.alignment = alignment;
        this.margin = margin;
    }

    @Override
    public final int align(LayoutScope layoutScope, long childSize, int parentSize) {
        // Only the low 32 bits of the packed childSize are used, as the extent to align within.
        int totalSize = (int) (childSize & 4294967295L);
        int margin = this.margin;

        // Example with totalSize 100 and margin 10: parentSize 90 meets 90 >= 80 and is centered
        // at round(10 / 2) = 5, while parentSize 50 takes the bias, clamped to 10..40.
        if (parentSize >= totalSize - margin * 2) {
            return Math.round((totalSize - parentSize) / 2.0f * (1.0F + 0.0F));
        } else {
            int bias = this.alignment.align(parentSize, totalSize);
            return MathUtil.coerceIn(
                bias, margin,
                totalSize - margin - parentSize
            );
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof VerticalAlignment)) {
            return false;
        }

        VerticalAlignment alignment = (VerticalAlignment) other;
        
        if (!this.alignment.equals(alignment.alignment)) {
            return false;
        }

        if (this.margin != alignment.margin) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only the bias of alignment, while equals compares alignment as a whole.
        return Integer.hashCode(this.margin) + Float.hashCode(this.alignment.bias) * 31;
    }

    @Override
    public final String toString() {
        return Hashing.appendIntWithChar(
            new StringBuilder("Vertical(alignment=")
            .append(this.alignment)
            .append(", margin="
        ), this.margin, ')');
    }
    
}
