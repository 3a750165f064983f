/*
 * When invoked with no arguments, it calls logger.b with slotIndex, then onSelect with the boxed
 * position and item.label. After that it calls onNotify with item.poolCode, but only when
 * shouldNotify is set, and returns aih.a. The logger call therefore always runs before the
 * selection callback.
 */
package unnamed;

public final class SlotItemClickAction implements p97 {
    public final int slotIndex;
    public final da7 onSelect;
    public final int position;
    public final HotContentsFilterUiModel item;
    public final boolean shouldNotify;
    public final s97 onNotify;
    public final q7c logger;

    public SlotItemClickAction(int slotIndex, da7 onSelect, int position, HotContentsFilterUiModel item, boolean shouldNotify, s97 onNotify, q7c logger) {
        this.slotIndex = slotIndex;
        this.onSelect = onSelect;
        this.position = position;
        this.item = item;
        this.shouldNotify = shouldNotify;
        this.onNotify = onNotify;
        this.logger = logger;
    }

    @Override
    public final Object invoke() {
        this.logger.b(this.slotIndex);
        this.onSelect.invoke(Integer.valueOf(this.position), this.item.label);
        if(this.shouldNotify) {
            this.onNotify.invoke(this.item.poolCode);
        }
        return aih.a;
    }
}
