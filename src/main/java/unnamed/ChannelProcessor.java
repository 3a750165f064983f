/*
 * Draw callback that performs one of three drawings, chosen by variant. The first is a pill-shaped
 * track with a circular knob placed by a progress value. The second is a pie arc whose sweep
 * scales with a float state. The third is a thin vertical thumb near the right edge, sized and
 * placed from a ChannelSettings count and signal. Positions and sizes travel as longs packing two
 * float bit patterns: x or width in the high 32 bits, y or height in the low 32 bits, which is how
 * getSize is unpacked here.
 */
package unnamed;

public final class ChannelProcessor implements Function1 {

    /**
     * Selects the branch in invoke: 0 and 1 are named cases, while 2 and any other value fall to
     * the default branch.
     */
    public final int variant;

    /**
     * Passed to the knob, arc and thumb draw calls in the argument slot where the track call takes
     * the color read from colorState.
     */
    public final long timeOffset;

    public final Object stateA;

    public final Object stateB;

    /**
     * Builds the default variant; the function must yield a Number each time invoke runs, because
     * its result is cast to Number.
     */
    public ChannelProcessor(Function0 function0, ChannelSettings channelSettings, long j) {
        this.variant = 2;
        this.stateA = function0;
        this.stateB = channelSettings;
        this.timeOffset = j;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.variant;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        Object second = this.stateB;
        Object first = this.stateA;
        switch (kind) {
            case 0: {
                ObservableState colorState = (ObservableState) first;
                ObservableState progressState = (ObservableState) second;
                DrawScope drawScope = (DrawScope) obj;
                long value = ((Color2) colorState.getValue()).value;
                // The low 32 bits of the size hold the height, so a corner radius of half the
                // height gives fully rounded ends.
                float radius = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) / 2.0F;
                DrawScope.drawRoundRect(drawScope, value, 0L, 0L,
                        (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, null,
                        0.0F, 246);
                float px1 = drawScope.toPx(2.0F);
                float height = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL));
                float doublePx = px1 * 2.0F;
                // The knob fills the height minus a 2dp gap on each side. For example, width 52
                // and height 32 at density 1 give radius 14 and travel 52 - 4 - 28 = 20; progress
                // 0.5 then puts the center at x = 0.5*20 + 16 = 26, y = 16.
                float knobRadius = (height - doublePx) / 2.0F;
                float track = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - doublePx - knobRadius * 2.0F;
                float centerX = ((Number) progressState.getValue()).floatValue() * track + (px1 + knobRadius);
                float centerY = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) / 2.0F;
                long center = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                DrawScope.drawCircle(drawScope, timeOffset, knobRadius, center, null, 120);
                return unit;
            }
            case 1: {
                ClockTime clockTime = (ClockTime) first;
                FloatState sweepState = (FloatState) second;
                DrawScope drawScope2 = (DrawScope) obj;
                float f = clockTime.startAngle;
                float sweepAngle = clockTime.sweepAngle;
                // The sweep is the full sweepAngle scaled by the state; for example, 360 times
                // 0.25 draws 90 degrees starting at startAngle.
                float f2 = ((FloatStateImpl) sweepState).getFloatValue() * sweepAngle;
                DrawScope.drawArc(drawScope2, timeOffset, f, f2, true, 0L, 0L, 0.0F, null, 1008);
                return unit;
            }
            default: {
                Function0 progress = (Function0) first;
                ChannelSettings channelSettings = (ChannelSettings) second;
                DrawScopeHolder drawScopeHolder = (DrawScopeHolder) obj;
                DrawScope drawScope3 = drawScopeHolder.drawScope;
                // reset runs before any drawing. After it, nothing is drawn when count is zero or
                // negative or when progress is exactly 0.
                drawScopeHolder.reset();
                float floatValue2 = ((Number) progress.invoke()).floatValue();
                int count = channelSettings.getCount();
                if (count > 0 && floatValue2 != 0.0F) {
                    float px2 = drawScopeHolder.toPx(9.0F);
                    // A 9dp inset is kept at top and bottom; if the height is under 18dp the track
                    // is negative and the thumb is skipped.
                    float trackLength = Float.intBitsToFloat((int) (drawScope3.getSize() & 0xffffffffL)) - px2 * 2.0F;
                    if (!(trackLength < 0.0F)) {
                        float visibleHeight = Float.intBitsToFloat((int) (drawScope3.getSize() & 0xffffffffL));
                        float countF = count;
                        // Thumb length is the visible share height/(height + count) of the track,
                        // clamped to 3%..30% of it. For example, height 600 and count 1400 on a
                        // 582 track give 0.3*582 = 174.6, exactly the upper bound.
                        float thumbLength = MathUtil.clamp(Float.intBitsToFloat((int) (drawScope3.getSize() & 0xffffffffL))
                                / (visibleHeight + countF) * trackLength, 0.03F * trackLength, 0.3F * trackLength);
                        // The offset comes from Hashing.lerp, fed the track and thumb lengths, the
                        // signal's share of count, and the 9dp inset.
                        float thumbOffset = Hashing.lerp(trackLength, thumbLength,
                                ((IntStateImpl) channelSettings.signal).getIntValue() / countF, px2);
                        float px3 = drawScopeHolder.toPx(4.0F);
                        // The thumb is 4dp wide and sits 3dp in from the right edge, with corner
                        // radii of half its width.
                        long topLeft = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope3.getSize() >> 32)) - px3
                                - drawScopeHolder.toPx(3.0F)) << 32 | Float.floatToRawIntBits(thumbOffset) & 0xffffffffL;
                        long size = (long) Float.floatToRawIntBits(px3) << 32
                                | Float.floatToRawIntBits(thumbLength) & 0xffffffffL;
                        float corner = px3 / 2.0F;
                        long cornerRadius = (long) Float.floatToRawIntBits(corner) << 32
                                | Float.floatToRawIntBits(corner) & 0xffffffffL;
                        DrawScope.drawRoundRect(drawScopeHolder, timeOffset, topLeft, size, cornerRadius, null, floatValue2, 208);
                    }
                }
                return unit;
            }
        }
    }

    public ChannelProcessor(long j, Object obj, ObservableState state, int i) {
        this.variant = i;
        this.timeOffset = j;
        this.stateA = obj;
        this.stateB = state;
    }
}
