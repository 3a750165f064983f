/*
 * Value key built from a main tab key and a session id; the tab type is read from the tab key
 * once, at construction.
 */
package unnamed;

import net.daum.android.daum.ui.main.model.key.MainTabKeyUiModel;
import net.daum.android.daum.ui.main.model.session.SessionIdUiModel;

public final class HomeFeedKeyModel {
    public final MainTabKeyUiModel mainTabKey;
    public final SessionIdUiModel sessionId;
    public final MainTabType mainTabConfig;

    public HomeFeedKeyModel(MainTabKeyUiModel mainTabKey, SessionIdUiModel sessionId) {
        this.mainTabKey = mainTabKey;
        this.sessionId = sessionId;
        // The tab type is derived and cached here but is not used in equals or hashCode, so
        // equality depends only on the tab key and the session.
        this.mainTabConfig = mainTabKey.getTabType();
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            return object instanceof HomeFeedKeyModel && this.mainTabKey.equals(((HomeFeedKeyModel) object).mainTabKey) && this.sessionId.equals(((HomeFeedKeyModel) object).sessionId);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as sessionValueHash + 31 * tabKeyHash. For example, hashes 5 and 2 give 5 + 62
        // = 67.
        return this.sessionId.getValue().hashCode() + (this.mainTabKey.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "HomeFeedKeyModel(mainTabKey=" + this.mainTabKey + ", sessionId=" + this.sessionId + ")";
    }
}
