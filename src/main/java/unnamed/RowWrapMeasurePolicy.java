/*
 * Measures a layout whose height must fit the tallest of several rows of feed slots. It derives a
 * card height from the available width, sums a height for each row from the items in that row, and
 * takes the maximum across rows minus trailingPadding. It then measures the single child and lays
 * it out at the child's own width. The height is the larger of the child's height and that value,
 * clamped to the incoming constraints. An item that is neither a SlotItemValue nor a PairItem
 * stops measurement with a logged error and a null result.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class RowWrapMeasurePolicy implements Function3 {
    public final float horizontalSpacing;
    public final float rowSpacing;
    public final List rows;
    public final float trailingPadding;

    public RowWrapMeasurePolicy(float horizontalSpacing, float rowSpacing, List rows, float trailingPadding) {
        this.horizontalSpacing = horizontalSpacing;
        this.rowSpacing = rowSpacing;
        this.rows = rows;
        this.trailingPadding = trailingPadding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MeasureScope measureScope = (MeasureScope) obj;
        Measurable measurable = (Measurable) obj2;
        Constraints constraints = (Constraints) obj3;
        measureScope.getClass();
        measurable.getClass();
        int pxFloat = measureScope.roundToPx(horizontalSpacing);
        long value = constraints.value;
        // Width of one of the two cards laid out side by side.
        float f2 = (Constraints.maxWidth(value) - measureScope.roundToPx(16.0F) * 2 - measureScope.roundToPx(12.0F)) / 2.0F;
        int padding = measureScope.roundToPx(4.0F) * 2;
        // Card height is the card width scaled by 88/158 plus padding. Example at density 1 with
        // maxWidth 360: (360 - 32 - 12) / 2 = 158, scaled to 88, plus 8 padding gives 96; the next
        // line adds 8 for 104 before rowSpacing is added.
        int i = RoundingUtils.roundToInt(f2 * 88.0F / 158.0F) + padding;
        int pxFloat2 = measureScope.roundToPx(8.0F) + i;
        int pxFloat3 = measureScope.roundToPx(rowSpacing) + pxFloat2;
        Iterator it = ((Iterable) rows).iterator();
        boolean hasNext = it.hasNext();
        Integer num = null;
        if (hasNext) {
            ItemList itemList = (ItemList) it.next();
            int i2 = 0;
            for (SlotItemBase slotItemBase : (List<SlotItemBase>) itemList.items) {
                int itemHeight;
                if (slotItemBase instanceof SlotItemValue) {
                    // A slot value counts as horizontalSpacing pixels when its slot is valid and
                    // as nothing otherwise; a pair counts as the full card height plus rowSpacing.
                    itemHeight = HomeFeedComposablesKt.isSlotValid(((SlotItemValue) slotItemBase).slot) ? pxFloat : 0;
                } else {
                    if (!(slotItemBase instanceof PairItem)) {
                        ErrorLogger.logError();
                        return null;
                    }
                    itemHeight = pxFloat3;
                }
                i2 += itemHeight;
            }
            // Adds roundToPx(12) when the row ends with a PairItem and roundToPx(4) otherwise;
            // this first row seeds the running maximum.
            num = measureScope.roundToPx(ListUtils.last(itemList) instanceof PairItem ? 12.0F : 4.0F) + i2;
            while (it.hasNext()) {
                ItemList itemList2 = (ItemList) it.next();
                int i3 = 0;
                for (SlotItemBase slotItemBase2 : (List<SlotItemBase>) itemList2.items) {
                    int itemHeight2;
                    if (slotItemBase2 instanceof SlotItemValue) {
                        itemHeight2 = HomeFeedComposablesKt.isSlotValid(((SlotItemValue) slotItemBase2).slot) ? pxFloat : 0;
                    } else {
                        if (!(slotItemBase2 instanceof PairItem)) {
                            ErrorLogger.logError();
                            return null;
                        }
                        itemHeight2 = pxFloat3;
                    }
                    i3 += itemHeight2;
                }
                Integer num2 = measureScope.roundToPx(ListUtils.last(itemList2) instanceof PairItem ? 12.0F : 4.0F) + i3;
                // Keeps the tallest row seen so far.
                if (num.compareTo(num2) < 0) {
                    num = num2;
                }
            }
        }
        // With no rows the target becomes 0 minus trailingPadding, so the child's own measured
        // height decides.
        int intValue = (num != null ? num.intValue() : 0) - measureScope.roundToPx(trailingPadding);
        ListElement measure = measurable.measure(Constraints.copy$default(constraints.value, 0, 0, 0, 0, 11));
        // Example: child height 80, target 104 and constraints from 0 to 100 give max 104, which
        // is clamped to 100.
        int height = MathUtil.clamp(Math.max(measure.height, intValue), Constraints.minHeight(value), Constraints.maxHeight(value));
        int width = measure.width;
        DrawBlock drawBlock = new DrawBlock(measure, 5);
        return measureScope.layout(width, height, EmptyMap.INSTANCE, drawBlock);
    }
}
