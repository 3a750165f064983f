/*
 * Value key for a sub-tab, combining the sub-tabs key, a session id and a tab id; the main-tab key
 * is derived from the sub-tabs key at construction and kept out of equality, hashing and toString.
 */
package unnamed;

import net.daum.android.daum.ui.main.model.key.MainTabKeyUiModel;
import net.daum.android.daum.ui.main.model.key.SubTabsKeyUiModel;
import net.daum.android.daum.ui.main.model.session.SessionIdUiModel;

public final class TabKey {
    public final MainTabKeyUiModel feedMeta;
    public final SubTabsKeyUiModel subTabsKey;
    public final SessionIdUiModel sessionId;
    public final String tabId;

    public TabKey(SubTabsKeyUiModel subTabsKey, SessionIdUiModel sid, String tabId) {
        // A null tabId throws NullPointerException; a null subTabsKey fails at getMainTabKey
        // below.
        tabId.getClass();

        this.subTabsKey = subTabsKey;
        this.sessionId = sid;
        this.tabId = tabId;
        this.feedMeta = subTabsKey.getMainTabKey();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TabKey)) {
            return false;
        }
        TabKey t = (TabKey)other;
        // Compares subTabsKey, sessionId, then tabId, stopping at the first difference; a null
        // sessionId on this side throws NullPointerException.
        if (!this.subTabsKey.equals(t.subTabsKey)) {
            return false;
        }
        if (!this.sessionId.equals(t.sessionId)) {
            return false;
        }
        return this.tabId.equals(t.tabId);
    }

    @Override
    public final int hashCode() {
        int num = this.subTabsKey.hashCode() * 31;
        // Folds with multiplier 31 in subTabsKey, session value, tabId order, reading sessionId
        // through getValue().
        return (this.sessionId.getValue().hashCode() + num) * 31 + this.tabId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SubTabKeyModel(subTabsKey=");
        builder.append(this.subTabsKey);
        builder.append(", sessionId=");
        builder.append(this.sessionId);
        builder.append(", tabId=");
        builder.append(this.tabId);
        builder.append(")");
        return builder.toString();
    }
}
