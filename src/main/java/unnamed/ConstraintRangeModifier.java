package unnamed;

/**
 * Layout modifier that turns four optional sizes, where NaN means unset, into pixel constraints
 * and applies them to its single child. resolveConstraints builds those constraints once per call.
 * measure and the four intrinsic queries then merge them with what the parent allows. The
 * useIntrinsicSize flag picks between a plain combine and a per-bound merge, and it also decides
 * whether the cross-axis size passed to intrinsic queries is clamped first.
 */
public final class ConstraintRangeModifier extends LayoutNode implements LayoutModifierNode {
    public float minHeight;
    public float maxHeight;
    public float minWidth;
    public float maxWidth;
    public boolean useIntrinsicSize;

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        long resolved = resolveConstraints(intrinsicMeasureScope);
        if (Constraints.hasFixedHeight(resolved)) {
            return Constraints.maxHeight(resolved);
        }
        return ConstraintsUtils.constrainHeight(measurable.minIntrinsicHeight(!this.useIntrinsicSize ? ConstraintsUtils.constrainWidth(i, resolved) : i), resolved);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        long resolved = resolveConstraints(intrinsicMeasureScope);
        if (Constraints.hasFixedWidth(resolved)) {
            return Constraints.maxWidth(resolved);
        }
        return ConstraintsUtils.constrainWidth(measurable.minIntrinsicWidth(!this.useIntrinsicSize ? ConstraintsUtils.constrainHeight(i, resolved) : i), resolved);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        long resolved = resolveConstraints(intrinsicMeasureScope);
        if (Constraints.hasFixedHeight(resolved)) {
            return Constraints.maxHeight(resolved);
        }
        return ConstraintsUtils.constrainHeight(measurable.maxIntrinsicHeight(!this.useIntrinsicSize ? ConstraintsUtils.constrainWidth(i, resolved) : i), resolved);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        long resolved = resolveConstraints(intrinsicMeasureScope);
        if (Constraints.hasFixedWidth(resolved)) {
            return Constraints.maxWidth(resolved);
        }
        return ConstraintsUtils.constrainWidth(measurable.maxIntrinsicWidth(!this.useIntrinsicSize ? ConstraintsUtils.constrainHeight(i, resolved) : i), resolved);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        long resolved = resolveConstraints(measureScope);
        long childConstraints;
        // With useIntrinsicSize the parent's and the resolved constraints are combined in one
        // call. Otherwise each of the four bounds is chosen separately below.
        if (this.useIntrinsicSize) {
            childConstraints = ConstraintsUtils.combine(j, resolved);
        } else {
            int widthMin;
            // Each bound set by a non-NaN field uses the resolved value. An unset bound keeps the
            // parent's value but is clamped against the resolved opposite bound. For example, with
            // minHeight unset, a parent minimum width of 300 and a resolved maximum width of 200,
            // widthMin becomes 200.
            if (!Float.isNaN(this.minHeight)) {
                widthMin = Constraints.minWidth(resolved);
            } else {
                widthMin = Constraints.minWidth(j);
                int bound = Constraints.maxWidth(resolved);
                if (widthMin > bound) {
                    widthMin = bound;
                }
            }
            int widthMax;
            if (!Float.isNaN(this.minWidth)) {
                widthMax = Constraints.maxWidth(resolved);
            } else {
                widthMax = Constraints.maxWidth(j);
                int bound = Constraints.minWidth(resolved);
                if (widthMax < bound) {
                    widthMax = bound;
                }
            }
            int heightMin;
            if (!Float.isNaN(this.maxHeight)) {
                heightMin = Constraints.minHeight(resolved);
            } else {
                heightMin = Constraints.minHeight(j);
                int bound = Constraints.maxHeight(resolved);
                if (heightMin > bound) {
                    heightMin = bound;
                }
            }
            int heightMax;
            if (!Float.isNaN(this.maxWidth)) {
                heightMax = Constraints.maxHeight(resolved);
            } else {
                heightMax = Constraints.maxHeight(j);
                int bound = Constraints.minHeight(resolved);
                if (heightMax < bound) {
                    heightMax = bound;
                }
            }
            childConstraints = ConstraintsUtils.fromMinMax(widthMin, widthMax, heightMin, heightMax);
        }
        // The child is measured once, and this node takes exactly the child's width and height as
        // its own size.
        Placeable placeable = measurable.measure(childConstraints);
        int width = placeable.width;
        int height = placeable.height;
        KadAction kadAction = new KadAction(placeable, 12);
        return measureScope.layout(width, height, EmptyMap.TOP_START, kadAction);
    }

    /**
     * Field-to-bound mapping as coded: minWidth gives the width maximum, maxWidth the height
     * maximum, minHeight the width minimum and maxHeight the height minimum. An unset maximum is
     * Integer.MAX_VALUE and an unset minimum is 0. Negative pixel values are raised to 0, and each
     * minimum is cut down to its maximum. A minimum that would end up as MAX_VALUE becomes 0, so
     * with both fields set to a huge size the minimum still stays finite.
     */
    public final long resolveConstraints(MeasureScope measureScope) {
        boolean noWidthLimit = Float.isNaN(this.minWidth);
        int heightMin = 0;
        int widthMax;
        if (!noWidthLimit) {
            widthMax = measureScope.roundToPx(this.minWidth);
            if (widthMax < 0) {
                widthMax = 0;
            }
        } else {
            widthMax = Integer.MAX_VALUE;
        }
        int heightMax;
        if (!Float.isNaN(this.maxWidth)) {
            heightMax = measureScope.roundToPx(this.maxWidth);
            if (heightMax < 0) {
                heightMax = 0;
            }
        } else {
            heightMax = Integer.MAX_VALUE;
        }
        int widthMin;
        if (!Float.isNaN(this.minHeight)) {
            widthMin = measureScope.roundToPx(this.minHeight);
            if (widthMin < 0) {
                widthMin = 0;
            }
            if (widthMin > widthMax) {
                widthMin = widthMax;
            }
            if (widthMin == Integer.MAX_VALUE) {
                widthMin = 0;
            }
        } else {
            widthMin = 0;
        }
        if (!Float.isNaN(this.maxHeight)) {
            int px = measureScope.roundToPx(this.maxHeight);
            if (px < 0) {
                px = 0;
            }
            if (px > heightMax) {
                px = heightMax;
            }
            if (px != Integer.MAX_VALUE) {
                heightMin = px;
            }
        }
        return ConstraintsUtils.fromMinMax(widthMin, widthMax, heightMin, heightMax);
    }
}
