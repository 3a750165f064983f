/*
 * Compose-style measure policy whose behaviour is chosen by an integer kind, with a payload whose
 * type depends on that kind. Kind 0 sizes the SpacerData children to a shared width, measures the
 * WeightData children and spreads the spacers evenly across the width. Kind 1 aligns a
 * "layout_id_current" child's baseline to that of a "layout_id_target" child, caching the target's
 * result in a MutableState across passes. Any other kind takes the full constraint size and hands
 * placement to a DispatchLambda4. Every branch finishes through scope.N with the same alignment
 * value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LayoutMeasurePolicy implements MeasurePolicy {
    /**
     * Selects the branch in measure: 0, 1, or anything else for the default branch.
     */
    public final int kind;
    /**
     * For kind 0 this is a List that is read only for its size; for kind 1 it is a MutableState
     * holding a Pair2 or null; the default branch ignores it.
     */
    public final Object payload;

    public LayoutMeasurePolicy(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, List measurablesObj, long constraintsLong) {
        int kind = this.kind;
        Object payload = this.payload;
        // Passed unchanged to every scope.N call below.
        n76 alignment = n76.Z;

        switch (kind) {
            case 0: {
                List weights = (List) payload;
                
                // These getClass calls are null checks and throw NullPointerException before any
                // work if scope or the list is null.
                scope.getClass();
                measurablesObj.getClass();
                
                List measurables = measurablesObj;
                
                // Only children whose layout parent data is a SpacerData take part in computing
                // the shared width.
                ArrayList spacerMeasurables = new ArrayList();
                for (Object obj : measurables) {
                    if (androidx.compose.ui.layout.a.a((Measurable2) obj) instanceof SpacerData) {
                        spacerMeasurables.add(obj);
                    }
                }
                
                ArrayList widthList = new ArrayList(u13.f(spacerMeasurables, 10));
                for (Measurable2 measurable : (List<Measurable2>) spacerMeasurables) {
                    widthList.add(measurable.D(ee4.g(constraintsLong)));
                }
                
                // The largest D result over the spacers becomes the width they all share; with no
                // spacer children this throws NoSuchElementException instead of returning.
                Iterator it = widthList.iterator();
                int maxWidth;
                if (it.hasNext()) {
                    maxWidth = ((Number) it.next()).intValue();
                    while (it.hasNext()) {
                        int w = ((Number) it.next()).intValue();
                        if (maxWidth < w) {
                            maxWidth = w;
                        }
                    }
                } else {
                    MultiModeHandler.throwNoSuchElement();
                    return null;
                }
                
                // The list is filtered a second time with the same predicate, and these spacers
                // are measured by G with constraints built from maxWidth.
                ArrayList spacers = new ArrayList();
                for (Object obj : measurables) {
                    if (androidx.compose.ui.layout.a.a((Measurable2) obj) instanceof SpacerData) {
                        spacers.add(obj);
                    }
                }
                ArrayList placeableSpacers = new ArrayList(u13.f(spacers, 10));
                for (Measurable2 measurable : (List<Measurable2>) spacers) {
                    placeableSpacers.add(measurable.G(ee4.a(constraintsLong, maxWidth, maxWidth, 0, 0, 12)));
                }
                
                ArrayList weightTaggedList = new ArrayList();
                for (Object obj : measurables) {
                    if (androidx.compose.ui.layout.a.a((Measurable2) obj) instanceof WeightData) {
                        weightTaggedList.add(obj);
                    }
                }
                // Each WeightData child is measured through G with constraints built from its own
                // D result and is paired with its weight for the placement step.
                ArrayList weightedPlaceables = new ArrayList(u13.f(weightTaggedList, 10));
                for (Measurable2 measurable : (List<Measurable2>) weightTaggedList) {
                    int width = measurable.D(ee4.g(constraintsLong));
                    Object object = androidx.compose.ui.layout.a.a(measurable);
                    object.getClass();
                    int weight = ((WeightData) object).weight;
                    Placeable placeable = measurable.G(ee4.a(constraintsLong, width, width, 0, 0, 12));
                    Integer key = weight;
                    weightedPlaceables.add(new Pair2(placeable, key));
                }
                
                // The remaining width is split into equal gaps: a total of 300, a maxWidth of 40
                // and 3 weights give 300 - 120 = 180, divided by 2 gaps, so 90 per gap.
                int totalWidth = ee4.h(constraintsLong);
                int totalSpacerWidth = maxWidth * weights.size();
                int totalSpacing = totalWidth - totalSpacerWidth;
                // This requires at least two weights, because a list of size 1 divides by zero and
                // throws ArithmeticException. A negative remainder yields a negative gap.
                int spacingPerItem = totalSpacing / (weights.size() - 1);
                
                Iterator spacerIt = placeableSpacers.iterator();
                if (!spacerIt.hasNext()) {
                    MultiModeHandler.throwNoSuchElement();
                    return null;
                }
                // The reported height is the largest Q among the placed spacers, and the width is
                // the full totalWidth.
                int maxHeight = ((Placeable) spacerIt.next()).Q();
                while (spacerIt.hasNext()) {
                    int h = ((Placeable) spacerIt.next()).Q();
                    if (maxHeight < h) {
                        maxHeight = h;
                    }
                }
                
                return scope.N(totalWidth, maxHeight, alignment, new ColumnPlacement(maxWidth, spacingPerItem, placeableSpacers, weightedPlaceables));
            }
            case 1: {
                MutableState targetState = (MutableState) payload;
                
                scope.getClass();
                measurablesObj.getClass();
                
                List measurables = measurablesObj;
                
                // Only the first child whose layout id equals "layout_id_target" is used, and it
                // is optional in any given pass.
                Measurable2 target = null;
                for (Object obj : measurables) {
                    if (UiComposablesKt.areEqual(androidx.compose.ui.layout.a.a((Measurable2) obj), "layout_id_target")) {
                        target = (Measurable2) obj;
                        break;
                    }
                }
                if (target != null) {
                    // Storing the target's a0 value and its P(AlignmentLines.a) result in the
                    // state lets later passes without a target child reuse the last values.
                    Placeable placeable = target.G(constraintsLong);
                    targetState.setValue(new Pair2(placeable.a0, Integer.valueOf(placeable.P(AlignmentLines.a))));
                }
                
                // A null state means no target has been measured yet, so the layout falls through
                // to zero size below.
                Pair2 pair = (Pair2) targetState.getValue();
                if (pair != null) {
                    int targetHeight = ((Number) pair.first).intValue();
                    int targetBaseline = ((Number) pair.second).intValue();
                    
                    // The current child is measured with constraints built from the cached
                    // targetHeight, passed in both of the height slots.
                    long currentConstraints = ee4.a(constraintsLong, 0, 0, targetHeight, targetHeight, 3);
                    Iterator it = measurables.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            // Once a target value exists, a "layout_id_current" child is
                            // mandatory, and its absence throws with this message.
                            MultiModeHandler.throwNoSuchElementMessage("Collection contains no element matching the predicate.");
                            return null;
                        }
                        Object obj = it.next();
                        if (UiComposablesKt.areEqual(androidx.compose.ui.layout.a.a((Measurable2) obj), "layout_id_current")) {
                            Measurable2 currentMeasurable = (Measurable2) obj;
                            Placeable currentPlaceable = currentMeasurable.G(currentConstraints);
                            int currentBaseline = currentPlaceable.P(AlignmentLines.a);
                            int baseline = targetBaseline;
                            int baselineDiff = baseline - currentBaseline;
                            // This is simply baseline minus currentBaseline: a target baseline of
                            // 30 and a current one of 24 give 6, while 24 against 30 gives -6.
                            int targetY = Math.abs(baselineDiff) * (baseline > currentBaseline ? 1 : -1);
                            return scope.N(currentPlaceable.Z, currentPlaceable.a0, alignment, new OffsetPlacement(targetY, 1, currentPlaceable));
                        }
                    }
                }
                // No cached target yet, so the layout reports 0 by 0 and places nothing visible.
                return scope.N(0, 0, alignment, new SwitchAction(0));
            }
            default: {
                // The default branch claims the size given by ee4.h and ee4.g of the constraints
                // and defers child handling to DispatchLambda4 with tag 8.
                int width = ee4.h(constraintsLong);
                int height = ee4.g(constraintsLong);
                return scope.N(width, height, alignment, new DispatchLambda4(8, measurablesObj, this));
            }
        }
    }
}
