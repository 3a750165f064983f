/*
 * Holds a platform LogSessionId; loading the class sets UNSET to 0 and runs
 * PlatformChecks.ensureInitialized once.
 */
package unnamed;

import android.media.metrics.LogSessionId;

public final class LogSession {
    public static final int UNSET;
    public final LogSessionId logSessionId;

    static {
        UNSET = 0;
        PlatformChecks.ensureInitialized();
    }

    public LogSession(LogSessionId logSessionId) {
        this.logSessionId = logSessionId;
    }
}
