/*
 * One callback class serves two roles, and switching_field picks the role. Mode 0 records the
 * measured size of the item at index in the store's itemSizes map. Any other mode sets a graphics
 * layer's vertical translation to the store's shift for that item. Both modes return the unit
 * value.
 */
package unnamed;

public final class IndexedStateUpdater implements UnaryInvoker {
    public final int index;
    public final ReorderStore state;
    public final int switching_field;

    public IndexedStateUpdater(ReorderStore reorderStore, int i, int i2) {
        this.switching_field = i2;
        state = reorderStore;
        index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unit;
        int i = this.switching_field;
        unit = UnitValue.INSTANCE;
        int index = this.index;
        ReorderStore state = this.state;
        switch (i) {
            case 0:
                long packedValue = ((Bounds) obj).packedValue;
                IntMap intMap = state.itemSizes;
                // The size is the high 32 bits of the packed bounds; a packed value of
                // 0x0000006400000032 yields 100.
                int size = (int) (packedValue >> 32);
                Integer num = (Integer) intMap.get(index);
                // The map is written only when the entry is missing or differs, so repeated equal
                // measurements cause no write.
                if (num == null || num.intValue() != size) {
                    intMap.put(index, size);
                }
                return unit;
            default:
                GraphicsLayerState graphicsLayerState = (GraphicsLayerState) obj;
                graphicsLayerState.setTranslationY(state.getItemShift(index));
                return unit;
        }
    }
}
