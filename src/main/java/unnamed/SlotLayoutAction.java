/*
 * Placement step for a two-child layout run in a PlaceableScope. The first measurable is measured
 * with its bound set to firstSize in pixels and placed at x 0, and the second is placed at a y
 * equal to the state's rounded offset plus the first child's width. It also records the negated
 * first-child width as the state's minOffset, so list must hold at least two measurables.
 */
package unnamed;

import java.util.List;

public final class SlotLayoutAction implements s97 {
    public final List measurables;
    public final long constraints;
    public final float firstSize;
    public final oic state;

    public SlotLayoutAction(List measurables, long constraints, float firstSize, oic state) {
        this.measurables = measurables;
        this.constraints = constraints;
        this.firstSize = firstSize;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        PlaceableScope placeableScope = (PlaceableScope) obj;
        List list = this.measurables;
        zpb first = (zpb) list.get(0);
        float firstSize = this.firstSize;
        int maxSize = placeableScope.roundToPx(firstSize);
        long constraints = this.constraints;
        lad next = first.measure(ee4.copy(constraints, 0, 0, 0, maxSize, 7));
        // Magnitude bits below 2139095040 (0x7f800000) mean the size is finite.
        int magnitudeBits = Float.floatToRawIntBits(firstSize) & 0x7fffffff;
        oic state = this.state;
        // A finite firstSize, such as 48f, pins the first child at y 0; only an infinite or NaN
        // size uses the rounded state offset.
        placeableScope.place(next, 0, magnitudeBits < 2139095040 ? 0 : FloatMath.roundToInt(state.getOffset()), 0.0F);
        // minOffset becomes minus the first child's width, for example -120 for a child 120 px
        // wide.
        float minOffset = -(float) next.width;
        ((MutableFloatHolder) state.minOffset).setValue(minOffset);
        // The second child is measured with the incoming constraints' own max size in that
        // position instead of firstSize, and always follows the offset, whatever firstSize is.
        placeableScope.place(((zpb) list.get(1)).measure(ee4.copy(constraints, 0, 0, 0, ee4.getMaxSize(constraints), 7)), 0, FloatMath.roundToInt(state.getOffset()) + next.width, 0.0F);
        return KotlinUnit.INSTANCE;
    }
}
