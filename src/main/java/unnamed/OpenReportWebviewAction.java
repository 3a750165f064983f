/*
 * Identifies a request to open the report web view for one content id; two actions are equal
 * exactly when their ids are.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OpenReportWebviewAction implements PollKey {
    public final String contentId;

    public OpenReportWebviewAction(String contentId) {
        // A null id throws at construction.
        contentId.getClass();
        this.contentId = contentId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof OpenReportWebviewAction) && Intrinsics.areEqual(this.contentId, ((OpenReportWebviewAction) obj).contentId);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.contentId.hashCode();
    }

    @Override
    public final String toString() {
        // Label reads "OpenReportWebview", without "Action".
        return "OpenReportWebview(contentId=" + this.contentId + ")";
    }
}
