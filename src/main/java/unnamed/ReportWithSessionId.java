/*
 * Immutable holder tying a Report to its session id and report file, with value equality over all
 * three fields.
 */
package unnamed;

import java.io.File;

public final class ReportWithSessionId {
    public final File reportFile;
    public final Report report;
    public final String sessionId;

    public ReportWithSessionId(Report report, String str, File file) {
        this.report = report;
        // A null session id is rejected at construction through throwNullPointer; report and file
        // are not checked here.
        if (str == null) {
            MultiModeHandler.throwNullPointer("Null sessionId");
            throw null;
        }
        this.sessionId = str;
        this.reportFile = file;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof ReportWithSessionId) {
                ReportWithSessionId reportWithSessionId = (ReportWithSessionId) obj;
                if (this.report.equals(reportWithSessionId.report) && this.sessionId.equals(reportWithSessionId.sessionId) && this.reportFile.equals(reportWithSessionId.reportFile)) {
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
        // Each field's hash is folded in with XOR and a multiply by 1000003, so swapping field
        // values changes the result.
        return ((((this.report.hashCode() ^ 1000003) * 1000003) ^ this.sessionId.hashCode()) * 1000003) ^ this.reportFile.hashCode();
    }

    @Override
    public final String toString() {
        return "CrashlyticsReportWithSessionId{report=" + this.report + ", sessionId=" + this.sessionId + ", reportFile=" + this.reportFile + "}";
    }
}
