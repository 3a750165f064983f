/*
 * Measure policy whose variant 0 sizes its layout from its children and whose other variants fail
 * on measure. The shared INSTANCE uses variant 0 and passes a fixed error text to
 * IntrinsicsErrorPolicy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class UndefinedMeasurePolicy extends IntrinsicsErrorPolicy {
    public static final UndefinedMeasurePolicy INSTANCE = new UndefinedMeasurePolicy("Undefined intrinsics block and it is required", 0);
    public final int variant;

    public UndefinedMeasurePolicy(String str, int i) {
        this.variant = i;
        super(str);
    }

    @Override
    public final LayoutResult measure(LayoutMeasureScope measureScope, List list, long j) {
        switch (variant) {
            case 0:
                {
                    LayoutResult measureResult;
                    EmptyMapValue emptyMap = EmptyMapValue.INSTANCE;
                    int size = list.size();
                    FixedPlacement fixedPlacement = FixedPlacement.NONE;
                    // No children: the layout takes the minimum width and height of the
                    // constraints, with FixedPlacement.NONE.
                    if (size == 0) {
                        measureResult = measureScope.layout(ConstraintValues.minWidth(j), ConstraintValues.minHeight(j), emptyMap, fixedPlacement);
                    } else if (size != 1) {
                        ArrayList placeables = new ArrayList(list.size());
                        int size2 = list.size();
                        int i = 0;
                        int i2 = 0;
                        // Every child is measured with the same incoming constraints; the size is
                        // the largest child width and largest child height, then constrained.
                        // Example: children 30x10 and 20x40 give 30x40 before constraining.
                        for (int i3 = 0; i3 < size2; i3++) {
                            ListElement placeable = ((MeasurableNode) list.get(i3)).measure(j);
                            i = Math.max(placeable.width, i);
                            i2 = Math.max(placeable.height, i2);
                            placeables.add(placeable);
                        }
                        measureResult = measureScope.layout(ConstraintsUtils.constrainWidth(i, j), ConstraintsUtils.constrainHeight(i2, j), emptyMap, new PlacementBlock2(7, placeables));
                    } else {
                        // A single child skips the list, and the layout matches that child's
                        // constrained size.
                        ListElement placeable2 = ((MeasurableNode) list.get(0)).measure(j);
                        measureResult = measureScope.layout(ConstraintsUtils.constrainWidth(placeable2.width, j), ConstraintsUtils.constrainHeight(placeable2.height, j), emptyMap, new KadAction(placeable2, 10));
                        return measureResult;
                    }
                    return measureResult;
                }
            default:
                // Any variant other than 0 throws IllegalStateException, so such a policy must
                // never be asked to measure.
                throw new IllegalStateException("Undefined measure and it is required");
        }
    }
}
