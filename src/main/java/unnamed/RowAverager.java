/*
 * Supplies a default TorchState built from empty arrays and zeroed values, and a helper that
 * averages the main-axis sizes of the visible items.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public abstract class RowAverager {
    public static final TorchState DEFAULT;

    static {
        int[] emptyArray = new int[0];
        AxisConfig axisConfig = new AxisConfig(2);
        SettingsHolder settingsHolder = new SettingsHolder(emptyArray, emptyArray);
        TypedWrapper typedWrapper = new TypedWrapper(new ItemList((byte) 0, 12), 26);
        Size2D size = Size2DDefaults.create();
        DEFAULT = new TorchState(emptyArray, emptyArray, 0.0f, axisConfig, 0.0f, false, false, false, settingsHolder, typedWrapper, size, 0, m76.Z, 0L, 0, 0, 0, 0, 0, rxm.F(IdleContext.INSTANCE));
    }

    /**
     * Returns 0 when no items are visible; otherwise returns the truncated integer mean plus
     * itemSpacing. For example, sizes 10, 20 and 25 give 55 / 3 = 18, and a spacing of 4 makes 22.
     */
    public static final int averageItemSize(TorchState torchState) {
        List list = torchState.visibleItems;
        if (list.isEmpty()) {
            return 0;
        }
        int size = ((Collection) list).size();
        int total = 0;
        for (int index = 0; index < size; index++) {
            LazyMeasuredItem lazyMeasuredItem = (LazyMeasuredItem) list.get(index);
            // Main-axis size: low 32 bits for vertical layouts, high 32 bits otherwise.
            total += (int) (torchState.orientation == lzc.Vertical ? lazyMeasuredItem.packedSizes & 4294967295L : lazyMeasuredItem.packedSizes >> 32);
        }
        return (total / list.size()) + torchState.itemSpacing;
    }
}
