/*
 * A value key that pairs a main tab key with a session id and provides equality, hashing and
 * printing over both fields. Two keys are equal when their tab keys match (compared null-safely)
 * and their session ids are equal.
 */
package unnamed;

import net.daum.android.daum.ui.main.model.key.MainTabKeyUiModel;
import net.daum.android.daum.ui.main.model.session.SessionIdUiModel;
import kotlin.jvm.internal.Intrinsics;

public final class SubTabsKeyModel {
    public final MainTabKeyUiModel mainTabKey;
    public final SessionIdUiModel sessionId;

    public SubTabsKeyModel(MainTabKeyUiModel mainTabKey, SessionIdUiModel sessionId) {
        // A null tab key throws here, before any field is assigned.
        mainTabKey.getClass();
        this.mainTabKey = mainTabKey;
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(Object o) {
        // The same instance is always equal to itself, and an object of any other type never is.
        if (this != o) {
            if (o instanceof SubTabsKeyModel) {
                SubTabsKeyModel other = (SubTabsKeyModel) o;
                if (Intrinsics.areEqual(this.mainTabKey, other.mainTabKey) && this.sessionId.equals(other.sessionId)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.mainTabKey.hashCode();
        SessionIdUiModel sessionId = this.sessionId;
        // Combines the two parts with the usual 31 multiplier. The session part hashes the value
        // from getValue() rather than the session object itself.
        return (hash * 31) + sessionId.getValue().hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SubTabsKeyModel(mainTabKey=");
        sb.append(this.mainTabKey);
        sb.append(", sessionId=");
        sb.append(this.sessionId);
        sb.append(")");
        return sb.toString();
    }
}
