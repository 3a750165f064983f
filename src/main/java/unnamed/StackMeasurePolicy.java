/*
 * Measures each child with constraints that ConstraintsHelper.createConstraints derives from the
 * incoming ones. It then builds a layout as wide as the incoming maximum width and as tall as the
 * tallest child plus a top offset. The offset grows with the header's collapse fraction whenever
 * options.deco is null. The IndexedFunction placement receives the measured children and that
 * offset.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class StackMeasurePolicy implements IntrinsicMeasurePolicy {
    public final HomeHeaderState arrangement;
    public final int extraOffset;
    public final HomeHeaderUiState options;

    public StackMeasurePolicy(HomeHeaderState homeHeaderState, int i, HomeHeaderUiState homeHeaderUiState) {
        this.arrangement = homeHeaderState;
        this.extraOffset = i;
        this.options = homeHeaderUiState;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long j) {
        Iterable iterable = (Iterable)list;
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            arrayList.add(((Measurable2)iterator.next()).measure(ConstraintsHelper.createConstraints(j, 0, 0, 0, Integer.MAX_VALUE, 7)));
        }
        final List list2 = (List)arrayList;
        Iterator iterator2 = list2.iterator();
        // With no children, MultiModeHandler.throwNoSuchElement is called instead of producing a
        // layout.
        if (iterator2.hasNext()) {
            int i = ((Placeable)iterator2.next()).height;
            while (iterator2.hasNext()) {
                int i2 = ((Placeable)iterator2.next()).height;
                if (i < i2) {
                    i = i2;
                }
            }
            int height = measureScope.roundToPx(measureScope.toPx(arrangement.expandedHeight)) + this.extraOffset;
            // The margin is the gap between the expanded header height plus extraOffset and the
            // tallest child; when options.deco is set, the margin is 0.
            int innerGridMargin = this.options.deco == null ? height - i : 0;
            int headerOffset = arrangement.getHeaderOffset();
            // For example, an expanded height of 100 px, extraOffset 0, a tallest child of 60,
            // collapseFraction 0.5 and headerOffset 10 give a margin of 40, an offset of round(20)
            // + 10 = 30, and a layout height of 90.
            int i3 = MathUtils.roundToInt(arrangement.collapseFraction() * innerGridMargin) + headerOffset;
            int widthOf = ConstraintsHelper.maxWidth(j);
            IndexedFunction placement = new IndexedFunction(list2, i3, 2);
            return measureScope.layout(widthOf, i3 + i, NoAlignmentLines.INSTANCE, placement);
        }
        MultiModeHandler.throwNoSuchElement();
        return null;
    }
}
