/*
 * Value object wrapping one non-null HomeFeedSlotKeyUiModel. Equality, hash code and text form all
 * derive from that slot key alone.
 */
package unnamed;

import net.daum.android.daum.ui.main.model.home.feed.HomeFeedSlotKeyUiModel;

public final class HomeFeedImpressionLogKey2 {
    public final HomeFeedSlotKeyUiModel slotKey;

    public HomeFeedImpressionLogKey2(HomeFeedSlotKeyUiModel homeFeedSlotKeyUiModel) {
        // getClass() throws NullPointerException for a null key, so slotKey is never null
        // afterwards.
        homeFeedSlotKeyUiModel.getClass();
        this.slotKey = homeFeedSlotKeyUiModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeFeedImpressionLogKey2)) {
            return false;
        }
        HomeFeedImpressionLogKey2 other = (HomeFeedImpressionLogKey2) obj;
        // Equality is decided by d5a.k on the slot keys, while hashCode uses slotKey.hashCode().
        // Two keys that are equal here therefore need slot keys that hash alike.
        if (!d5a.k(this.slotKey, other.slotKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.slotKey.hashCode();
    }

    @Override
    public final String toString() {
        return "HomeFeedViewImpressionLogKeyUiModel(slotKey=" + this.slotKey + ")";
    }
}
