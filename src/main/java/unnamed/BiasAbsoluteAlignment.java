/*
 * Offsets a packed (width, height) box inside a packed space by a horizontal bias, and always
 * returns a vertical offset of zero. equals, hashCode and toString treat the vertical bias as the
 * constant -1 rather than as a field.
 */
package unnamed;

public final class BiasAbsoluteAlignment implements PositionMapper {

    public final float horizontalBias;

    public BiasAbsoluteAlignment(float horizontalBias) {
        this.horizontalBias = horizontalBias;
    }

    @Override
    public final long mapPosition(long size, long space, rua layoutDirection) {
        // Sizes are packed as (width << 32) | height.
        int width = (int) (size >> 32);
        int spaceHeight = (int) (space & 4294967295L);
        // Subtracts the size from the space on each axis and repacks the two differences. The
        // height difference is masked to 32 bits so that a negative value can't spill into the
        // width half.
        long remaining = ((long) ((int) (space >> 32) - width) << 32) | ((spaceHeight - (int) (size & 4294967295L)) & 4294967295L);
        // Example: a 40-wide box in 100 of space leaves 60, so bias -1 gives x 0, bias 0 gives 30
        // and bias 1 gives 60. A box wider than the space gives a negative x, and layoutDirection
        // is not read.
        float remainingWidth = (int) (remaining >> 32);
        // The vertical bias is fixed at -1, so the vertical factor (1 + bias) is zero.
        return ((long) Math.round((1.0f + this.horizontalBias) * (remainingWidth / 2.0f)) << 32) | (Math.round((int) (remaining & 4294967295L) / 2.0f * 0.0f) & 4294967295L);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BiasAbsoluteAlignment) {
            BiasAbsoluteAlignment biasAbsoluteAlignment = (BiasAbsoluteAlignment) obj;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
            return Float.compare(this.horizontalBias, biasAbsoluteAlignment.horizontalBias) == 0 && Float.compare(-1.0f, -1.0f) == 0;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(-1.0f) + Float.hashCode(this.horizontalBias) * 31;
    }

    @Override
    public final String toString() {
        return "BiasAbsoluteAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=-1.0)";
    }
}
