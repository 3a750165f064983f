/*
 * Zero-argument callback bound to a feed handler, slot key and slot id. kind chooses which handler
 * method the slot is reported to, and the call returns Unit.
 */
package unnamed;

import net.daum.android.daum.ui.main.model.home.feed.HomeFeedSlotKeyUiModel;

public final class FeedSlotAction implements p97 {
    public final int kind;
    public final FeedItemHandler feedController;
    public final HomeFeedSlotKeyUiModel slotKey;
    public final String slotId;

    public FeedSlotAction(FeedItemHandler feedController, HomeFeedSlotKeyUiModel homeFeedSlotKeyUiModel, String str, int i) {
        this.kind = i;
        this.feedController = feedController;
        this.slotKey = homeFeedSlotKeyUiModel;
        this.slotId = str;
    }

    @Override
    public final Object invoke() {
        KotlinUnit unit = KotlinUnit.INSTANCE;
        String str = this.slotId;
        HomeFeedSlotKeyUiModel homeFeedSlotKeyUiModel = this.slotKey;
        FeedItemHandler feedItemHandler = this.feedController;
        // Only kind 0 calls onSlotAction; any other value, such as 1 or -5, calls onSlotMore.
        switch (this.kind) {
            case 0:
                feedItemHandler.onSlotAction(homeFeedSlotKeyUiModel, str);
                break;
            default:
                feedItemHandler.onSlotMore(homeFeedSlotKeyUiModel, str);
                break;
        }
        return unit;
    }
}
