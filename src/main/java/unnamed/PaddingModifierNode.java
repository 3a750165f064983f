/*
 * Layout modifier node that pads one child. It measures the child with the padding subtracted from
 * the incoming constraints, then reports the child's size plus the padding, clamped to those
 * constraints. Left and right padding are resolved for the current layout direction.
 */
package unnamed;

public final class PaddingModifierNode
extends LayoutNode
implements LayoutModifierNode {
    public PaddingValues paddingValues;

    @Override
    public final MeasureResult measurePadding(MeasureScope measureScope, Constraints constraints, long l) {
        float f = this.paddingValues.leftPadding(measureScope.getLayoutDirection());
        float f2 = this.paddingValues.topPadding();
        float f3 = this.paddingValues.rightPadding(measureScope.getLayoutDirection());
        float f4 = this.paddingValues.bottomPadding();
        // Any negative side fails the precondition before anything is measured.
        if (!((Float.compare(f, 0.0f) >= 0) & (Float.compare(f2, 0.0f) >= 0) & (Float.compare(f3, 0.0f) >= 0) & (Float.compare(f4, 0.0f) >= 0))) {
            PreconditionUtils.fail("Padding must be non-negative");
        }
        // Left and top pixels are kept apart from the totals because they are also handed to
        // CenteredDrawAction in the layout call.
        int n = measureScope.roundToPx(f);
        int n2 = measureScope.roundToPx(f3) + n;
        int n3 = measureScope.roundToPx(f2);
        int n4 = measureScope.roundToPx(f4) + n3;
        // Example: with 8 px left and 12 px right padding, n2 is 20. The child is measured with 20
        // px less width available, and a 100 px wide child then reports 120 px after clamping into
        // l.
        Placeable placeable = constraints.measure(ConstraintsUtils.offset(- n2, - n4, l));
        int n5 = ConstraintsUtils.constrainWidth(placeable.width + n2, l);
        int n6 = ConstraintsUtils.constrainHeight(placeable.height + n4, l);
        return measureScope.layout(n5, n6, EmptyMap.instance, new CenteredDrawAction(n, n3, 2, placeable));
    }
}
