/*
 * Draws a straight bar with a stroked quarter-circle corner on a DrawScope, centred on the canvas
 * width. It works in one of two orientations chosen by isVertical. Sizes are converted to pixels
 * with toPx. Positions and sizes are passed as packed longs: the float bits of x sit in the high
 * 32 bits and the float bits of y in the low 32. Around each arc, the draw state is saved and then
 * restored on both the normal and the exception path.
 */
package unnamed;

public final class LineDrawer implements Function1 {

    public final float size;
    public final float offset;
    public final boolean isVertical;
    public final long color;

    public LineDrawer(float size, float offset, boolean isVertical, long color) {
        this.size = size;
        this.offset = offset;
        this.isVertical = isVertical;
        this.color = color;
    }

    @Override
    public final Object invoke(Object object) {
        DrawScope scope = (DrawScope) object;
        scope.getClass();

        long color;
        float topStart;
        float bottomEnd;

        // getSize() packs the width in the high half and the height in the low half, so centerX is
        // half the canvas width.
        float size = scope.toPx(this.size);
        float centerX = Float.intBitsToFloat((int) (scope.getSize() >> 32)) / (float) 2;

        // The arc radius is fixed at 18 units before conversion. The arc's bounding box is a
        // square of twice that size.
        float radius = scope.toPx(18F);
        float diameter = radius * 2;

        float offset = scope.toPx(this.offset);
        boolean isVertical = this.isVertical;

        TaggedHolder holder;
        long duration;

        color = this.color;

        // In this branch the bar spans the full height from (startX, 0). At density 1, with a
        // width of 100 and a size of 4, that gives centerX 50, startX 48 and bodyWidth 52.
        if (!isVertical) {

            float halfWidth = size / (float) 2;
            float startX = centerX - halfWidth;

            float bodyWidth = centerX + halfWidth;
            float bodyHeight = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));

            DrawScope.drawLineDefaults(scope, color,
                    ((long) Float.floatToRawIntBits(startX) << 32) | Float.floatToRawIntBits(0F) & 0xffffffffL,
                    ((long) Float.floatToRawIntBits(size) << 32) | Float.floatToRawIntBits(bodyHeight) & 0xffffffffL,
                    ((long) Float.floatToRawIntBits(0F) << 32) | Float.floatToRawIntBits(0F) & 0xffffffffL, null, 0F, 240);

            bottomEnd = Float.intBitsToFloat((int) (scope.getSize() >> 32));
            topStart = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));

            holder = scope.getDrawContext();
            duration = holder.getDuration();

            // The state is saved before clipping. restoreState with the value read just before
            // must run whether or not the arc draw throws, otherwise the clip would leak into
            // later drawing.
            holder.getConfig().save();

            try {

                // Clip to the right of the line before drawing the corner arc
                ((CoroutineScopes) holder.slotA).clipRect(bodyWidth, 0F, bottomEnd, topStart, 1);

                // The arc starts at 90 degrees and sweeps 90 degrees, without joining the centre.
                // Its box top is offset minus the diameter, and its stroke width equals the bar
                // size.
                DrawScope.drawArcWithCenterDefaults(scope, color, 90F, 90F, false,
                        ((long) Float.floatToRawIntBits(startX) << 32) | Float.floatToRawIntBits(offset - diameter) & 0xffffffffL,
                        ((long) Float.floatToRawIntBits(diameter) << 32) | Float.floatToRawIntBits(diameter) & 0xffffffffL,
                        0.0F, new StrokeStyle(size, 0F, 1, 0, null, 26), 832);

            } catch (Throwable e) {

                StringConcat.restoreState(holder, duration);
                throw e;
            }

        } else {

            // In this branch the bar stops one radius above offset. At density 1, offset 100 gives
            // a bar height of 82.
            float lineWidth = size / (float) 2;
            float startY = centerX - lineWidth;

            DrawScope.drawLineDefaults(scope, color,
                    ((long) Float.floatToRawIntBits(startY) << 32) | Float.floatToRawIntBits(0F) & 0xffffffffL,
                    ((long) Float.floatToRawIntBits(size) << 32) | Float.floatToRawIntBits(offset - radius) & 0xffffffffL,
                    ((long) Float.floatToRawIntBits(0F) << 32) | Float.floatToRawIntBits(0F) & 0xffffffffL, null, 0F, 240);

            // The clip starts at the same point where the bar ends.
            float clipLeft = scope.toPx(this.offset) - radius;

            bottomEnd = Float.intBitsToFloat((int) (scope.getSize() >> 32));
            topStart = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));

            holder = scope.getDrawContext();
            duration = holder.getDuration();

            holder.getConfig().save();

            try {

                // Clip below the line's end before drawing the corner arc
                ((CoroutineScopes) holder.slotA).clipRect(0F, clipLeft, bottomEnd, topStart, 1);

                DrawScope.drawArcWithCenterDefaults(scope, color, 90F, 90F, false,
                        ((long) Float.floatToRawIntBits(centerX) << 32) | Float.floatToRawIntBits(offset - diameter) & 0xffffffffL,
                        ((long) Float.floatToRawIntBits(diameter) << 32) | Float.floatToRawIntBits(diameter) & 0xffffffffL,
                        0.0F, new StrokeStyle(size, 0F, 1, 0, null, 26), 832);

            } catch (Throwable e) {

                StringConcat.restoreState(holder, duration);
                throw e;
            }
        }

        StringConcat.restoreState(holder, duration);

        return Unit.INSTANCE;
    }
}
