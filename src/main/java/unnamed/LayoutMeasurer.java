/*
 * Measure-and-place callback with two layouts, chosen by the mode field. Mode 0 lays out
 * measurables from the content's Tabs slot in a row, starting at an edge padding and separated by
 * equal spacing. That row takes the width from the constraints and the height of its tallest
 * child, and it passes the computed tab positions to an on placement object. Any other mode
 * measures start, middle and end children from the Main slot and splits the width left by the
 * middle child between start and end. It then measures the footer in a Dependent slot using those
 * two widths.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class LayoutMeasurer implements da7 {

    /**
     * 0 selects the tab row; any other value selects the three-slot layout.
     */
    public final int mode;
    public final o64 content;
    public final o64 footer;

    public LayoutMeasurer(o64 content, o64 footer, int mode) {
        this.mode = mode;
        this.content = content;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object receiver, Object constraintsArg) {
        int i = this.mode;
        o64 content = this.content;
        int endWidth = 0;
        // Stays null in the three-slot branch, and in mode 0 when there are no children; it
        // decides layoutHeight and is the value returned after syg.e.
        Object result = null;
        n76 emptyMap = n76.Z;
        switch (i) {
            case 0: {
                wig scope = (wig) receiver;
                ee4 constraints = (ee4) constraintsArg;
                scope.getClass();
                // Edge padding and spacing both come from scope.S(16.0F), so they are equal.
                int edgePadding = scope.S(16.0F);
                int tabSpacing = scope.S(16.0F);
                Iterable measurables = (Iterable) scope.x0(content, fsg.Tabs);
                ArrayList placeables = new ArrayList<>(u13.f(measurables, 10));
                Iterator it = measurables.iterator();
                while (it.hasNext()) {
                    placeables.add(((zpb) it.next()).G(ee4.a(constraints.a, 0, 0, 0, 0, 10)));
                }
                int layoutWidth = ee4.h(constraints.a);
                // Largest a0 value among the placeables, or 0 when none is found
                Integer maxValue = null;
                Iterator iter = placeables.iterator();
                if (iter.hasNext()) {
                    maxValue = ((lad) iter.next()).a0;
                    result = maxValue;
                    while (iter.hasNext()) {
                        Integer candidate = ((lad) iter.next()).a0;
                        if (maxValue.compareTo(candidate) < 0) {
                            maxValue = candidate;
                            result = maxValue;
                        }
                    }
                }

                // result is null only when placeables is empty, which gives height 0.
                int layoutHeight = result != null ? maxValue.intValue() : 0;
                ArrayList tabPositions = new ArrayList<>(u13.f(placeables, 10));
                Iterator positionIterator = placeables.iterator();
                // Each tab starts at left, which then advances by the tab width Z plus spacing:
                // with padding and spacing 40 and widths 100 and 80, the lefts are 40 and 180.
                int left = edgePadding;
                while (positionIterator.hasNext()) {
                    lad placeable = (lad) positionIterator.next();
                    // Both the left offset and the width pass through scope.n0 before being
                    // stored.
                    wpg tabPosition = new wpg(scope.n0(left), scope.n0(placeable.Z));
                    left = tabSpacing + placeable.Z + left;
                    tabPositions.add(tabPosition);
                }
                return scope.N(layoutWidth, layoutHeight, emptyMap, new on(edgePadding, placeables, scope, layoutHeight, tabSpacing, footer, tabPositions, layoutWidth));
            }
            default: {
                wig scope = (wig) receiver;
                ee4 constraints = (ee4) constraintsArg;
                scope.getClass();
                Iterable measurables = (Iterable) scope.x0(content, q1g.Main);
                ArrayList placeables = new ArrayList<>(u13.f(measurables, 10));
                Iterator it = measurables.iterator();
                while (it.hasNext()) {
                    // Every child is measured with the same he4.b(0, 0, 0, 15) value rather than
                    // the incoming constraints.
                    placeables.add(((zpb) it.next()).G(he4.b(0, 0, 0, 15)));
                }
                Iterator heightIterator = placeables.iterator();
                if (heightIterator.hasNext()) {
                    // The layout height is the largest Q() among the children.
                    int maxHeight = ((lad) heightIterator.next()).Q();
                    while (heightIterator.hasNext()) {
                        int height = ((lad) heightIterator.next()).Q();
                        if (maxHeight < height) {
                            maxHeight = height;
                        }
                    }
                    // Missing slots, when there are fewer than three children, count as width 0.
                    lad startPlaceable = (lad) t13.P(0, placeables);
                    int startWidth = startPlaceable == null ? 0 : startPlaceable.U();
                    lad middlePlaceable = (lad) t13.P(1, placeables);
                    int middleWidth = middlePlaceable == null ? 0 : middlePlaceable.U();
                    lad endPlaceable = (lad) t13.P(2, placeables);
                    if (endPlaceable != null) {
                        endWidth = endPlaceable.U();
                    }
                    long constraintsValue = constraints.a;
                    // available is the constraint width minus the middle width, and half is its
                    // integer half.
                    int available = ee4.h(constraintsValue) - middleWidth;
                    int half = available / 2;
                    // Widths for the start and end slots, shrunk to share the space left by the middle slot
                    f5d slotWidths = startWidth + endWidth <= available ? new f5d(startWidth, endWidth) : (startWidth <= half || endWidth <= half) ? startWidth <= half ? new f5d(startWidth, available - startWidth) : new f5d(available - endWidth, endWidth) : new f5d(half, half);

                    // Slot widths follow three cases: both are kept when start plus end fit in
                    // available; otherwise a side that fits in half keeps its width and the other
                    // gets the rest; else each gets half. With available 200, start 150 and end
                    // 80, the sum 230 is too wide and only end fits in half (100), so the footer's
                    // sf receives 120 and 80.
                    Iterable dependents = (Iterable) scope.x0(new o64(589185827, new sf(footer, ((Number) slotWidths.Z).intValue(), ((Number) slotWidths.a0).intValue()), true), q1g.Dependent);
                    ArrayList dependentPlaceables = new ArrayList<>(u13.f(dependents, 10));
                    Iterator dependentIterator = dependents.iterator();
                    while (dependentIterator.hasNext()) {
                        // Dependent children are measured with the original incoming constraints.
                        dependentPlaceables.add(((zpb) dependentIterator.next()).G(constraintsValue));
                    }
                    // Width comes from the constraints and height from the tallest main child;
                    // placement goes to a uy3 built with 2 and the dependent placeables.
                    return scope.N(ee4.h(constraintsValue), maxHeight, emptyMap, new uy3(2, dependentPlaceables));
                }
                // Reached only when there are no main children; syg.e runs and null is returned.
                syg.e();
                return result;
            }
        }
    }
}
