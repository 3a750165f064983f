/*
 * Value key for a home-feed widget, made of a slot key, a slot name and a session id; all three
 * take part in equality, hashing and text.
 */
package unnamed;

import net.daum.android.daum.ui.main.model.home.feed.HomeFeedSlotKeyUiModel;
import net.daum.android.daum.ui.main.model.session.SessionIdUiModel;

public final class HomeFeedWidgetKeyUiModel {

    public final HomeFeedSlotKeyUiModel slotKey;

    public final String slotName;

    public final SessionIdUiModel sessionId;

    public HomeFeedWidgetKeyUiModel(HomeFeedSlotKeyUiModel homeFeedSlotKeyUiModel, String str, SessionIdUiModel sessionIdUiModel) {
        this.slotKey = homeFeedSlotKeyUiModel;
        this.slotName = str;
        this.sessionId = sessionIdUiModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeFeedWidgetKeyUiModel)) {
            return false;
        }
        HomeFeedWidgetKeyUiModel homeFeedWidgetKeyUiModel = (HomeFeedWidgetKeyUiModel) obj;
        // All three fields are dereferenced, so none may be null for equals to return normally.
        return this.slotKey.equals(homeFeedWidgetKeyUiModel.slotKey) && this.slotName.equals(homeFeedWidgetKeyUiModel.slotName) && this.sessionId.equals(homeFeedWidgetKeyUiModel.sessionId);
    }

    @Override
    public final int hashCode() {
        // The slotKey hash is folded with slotName through HashUtil, and then sessionId.value's
        // hash is added. The session part uses the hash of the value, not sessionId.hashCode().
        int hash = HashUtil.hashString(this.slotKey.hashCode() * 31, 31, this.slotName);
        return this.sessionId.value.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return BooleanStringHelper.startToString("HomeFeedWidgetKeyUiModel(slotKey=", "", this.slotName, ", sessionId=", this.slotKey).append(this.sessionId).append(")").toString();
    }
}
