/*
 * Draws a scrollbar thumb along one axis of a drawing scope, reading the scope's size from a long
 * that packs two floats. The thumb's length is the axis size times the clamped size fraction, and
 * its offset is the remaining free length times position. Both values are packed back into longs
 * and passed to qv5.T with the color.
 */
package unnamed;

public final class ScrollThumb {
    public final float minFraction;
    public final float maxFraction;
    public final long color;

    public ScrollThumb(float minFraction, float maxFraction, long color) {
        this.minFraction = minFraction;
        this.maxFraction = maxFraction;
        this.color = color;
    }

    public final void drawThumb(qv5 scope, lzc orientation, float size, float position, float totalSize) {
        boolean vertical = orientation == lzc.Vertical;
        long drawSize = scope.h();
        // Vertical reads the low 32 bits of the packed size and horizontal reads the high 32 bits;
        // the cross size below takes the other half.
        float canvasSize = Float.intBitsToFloat((int) (vertical ? drawSize & 4294967295L : drawSize >> 32));
        // Thumb length example: an axis of 400 with size 0.1 and minFraction 0.2 gives 400 × 0.2 =
        // 80.
        float startFraction = canvasSize * MathUtil.clamp(size, this.minFraction, this.maxFraction);

        long drawSizeAgain = scope.h();
        float crossSize = Float.intBitsToFloat((int) (vertical ? drawSizeAgain >> 32 : drawSizeAgain & 4294967295L));

        // The free track is 400 - 80 = 320, so position 0.5 gives offset 160 and endFraction 240.
        float offset = (canvasSize - startFraction) * position;
        float endFraction = startFraction + offset;

        if (vertical) {
            // Packs crossSize/2 into the high half and the axis value into the low half, mirroring
            // the read order above; the horizontal branch swaps the halves.
            long topLeft = ((long) Float.floatToRawIntBits(crossSize / 2.0f)) << 32 | (Float.floatToRawIntBits(offset) & 4294967295L);
            long size1 = ((long) Float.floatToRawIntBits(crossSize / 2.0f)) << 32 | (Float.floatToRawIntBits(endFraction) & 4294967295L);
            qv5.T(scope, this.color, topLeft, size1, crossSize, 0, totalSize, 432);
        } else {
            long topLeft = (((long) Float.floatToRawIntBits(offset)) << 32) | (Float.floatToRawIntBits(crossSize / 2.0f) & 4294967295L);
            long size1 = (((long) Float.floatToRawIntBits(endFraction)) << 32) | (Float.floatToRawIntBits(crossSize / 2.0f) & 4294967295L);
            qv5.T(scope, this.color, topLeft, size1, crossSize, 0, totalSize, 432);
        }
    }
}
