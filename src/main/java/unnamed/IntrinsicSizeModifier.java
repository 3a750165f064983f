/*
 * Layout modifier node that sets floors under its child's size: minSize bounds widths and maxSize
 * bounds heights. The scope rounds each one to pixels, and a NaN value switches that floor off.
 * Intrinsic queries raise the child's answer up to the floor, while measure raises the minimum
 * constraint instead.
 */
package unnamed;

public final class IntrinsicSizeModifier extends ModifierNodeBase implements MeasuringModifier {
    public float maxSize;
    public float minSize;

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, MeasurableChild measurable, int i) {
        int size = measurable.maxIntrinsicHeight(i);
        // A NaN size gives a floor of 0, so only a negative child answer is changed.
        int px = !Float.isNaN(this.maxSize) ? scope.roundToPx(this.maxSize) : 0;
        return size < px ? px : size;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, MeasurableChild measurable, int i) {
        int size = measurable.maxIntrinsicWidth(i);
        int px = !Float.isNaN(this.minSize) ? scope.roundToPx(this.minSize) : 0;
        return size < px ? px : size;
    }

    @Override
    public final MeasuredLayout measure(MeasuringScope measuringScope, MeasurableChild measurable, long constraints) {
        int width;
        int bound;
        int px;
        int clampedWidth;
        int height;
        int clampedHeight;
        // The floor only replaces an incoming minimum width of zero, and it is clamped to
        // 0..maxWidth. For example, a minSize that rounds to 48 px under a maxWidth of 30 gives
        // 30.
        if (Float.isNaN(this.minSize) || ConstraintValues.minWidth(constraints) != 0) {
            width = ConstraintValues.minWidth(constraints);
        } else {
            px = measuringScope.roundToPx(this.minSize);
            bound = ConstraintValues.maxWidth(constraints);
            clampedWidth = px >= 0 ? px : 0;
            width = clampedWidth > bound ? bound : clampedWidth;
        }
        int maxWidth = ConstraintValues.maxWidth(constraints);
        if (Float.isNaN(this.maxSize) || ConstraintValues.minHeight(constraints) != 0) {
            height = ConstraintValues.minHeight(constraints);
        } else {
            px = measuringScope.roundToPx(this.maxSize);
            bound = ConstraintValues.maxHeight(constraints);
            clampedHeight = px >= 0 ? px : 0;
            height = clampedHeight > bound ? bound : clampedHeight;
        }
        // The child keeps the incoming maximums and only its minimums are raised. This node then
        // takes the child's measured size and places it through PlacementAction.
        final ListElement placeable = measurable.measure(ConstraintFactory.create(width, maxWidth, height, ConstraintValues.maxHeight(constraints)));
        return measuringScope.layout(placeable.width, placeable.height, EmptyEntries.INSTANCE, new PlacementAction(placeable, 17));
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, MeasurableChild measurable, int i) {
        int size = measurable.minIntrinsicWidth(i);
        int px = !Float.isNaN(this.minSize) ? scope.roundToPx(this.minSize) : 0;
        return size < px ? px : size;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, MeasurableChild measurable, int i) {
        int size = measurable.minIntrinsicHeight(i);
        int px = !Float.isNaN(this.maxSize) ? scope.roundToPx(this.maxSize) : 0;
        return size < px ? px : size;
    }
}
