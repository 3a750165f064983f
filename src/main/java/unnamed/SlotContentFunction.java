/*
 * A composable lambda for one home feed slot. When the composer invokes it, it renders either the
 * slot's item list or its help button, using the captured key, list, handler and callbacks. The
 * constructor picks which: the list-first constructor sets mode 0 for the item list, and the
 * key-first constructor sets mode 1 for the help button.
 */
package unnamed;

import net.daum.android.daum.ui.main.model.home.feed.HomeFeedSlotKeyUiModel;

public final class SlotContentFunction implements SuspendFunction2 {
    public final int mode;
    public final HomeFeedSlotKeyUiModel slotKey;
    public final ItemList2 source;
    public final FeedItemHandler scope;
    public final Modifier2 callbacks;
    /**
     * Changed flags captured when the lambda was created; every call reuses them.
     */
    public final int flags;

    public SlotContentFunction(ItemList2 source, HomeFeedSlotKeyUiModel slotKey, FeedItemHandler scope, Modifier2 callbacks, int flags) {
        this.mode = 0;
        this.source = source;
        this.slotKey = slotKey;
        this.scope = scope;
        this.callbacks = callbacks;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int mode = this.mode;
        KotlinUnit value = KotlinUnit.INSTANCE;
        HomeFeedSlotKeyUiModel slotKey = this.slotKey;
        ItemList2 source = this.source;
        FeedItemHandler scope = this.scope;
        Modifier2 callbacks = this.callbacks;
        int j = this.flags;
        switch (mode) {
            case 0:
                Composer composer1 = (Composer) composer;
                ((Integer) flags).getClass();
                // The captured flags, with bit 0 set, go through updateChangedFlags. The
                // composer's own int argument is only null-checked.
                HomeFeedSlotUi.FeedItemList(ChangedFlagsUtil.updateChangedFlags(j | 1), composer1, scope, source, callbacks, slotKey);
                return value;
            default:
                Composer composer2 = (Composer) composer;
                ((Integer) flags).getClass();
                HomeFeedSlotUi.HelpButton(ChangedFlagsUtil.updateChangedFlags(j | 1), composer2, scope, source, callbacks, slotKey);
                return value;
        }
    }

    public SlotContentFunction(HomeFeedSlotKeyUiModel slotKey, ItemList2 source, FeedItemHandler scope, Modifier2 callbacks, int flags) {
        this.mode = 1;
        this.slotKey = slotKey;
        this.source = source;
        this.scope = scope;
        this.callbacks = callbacks;
        this.flags = flags;
    }
}
