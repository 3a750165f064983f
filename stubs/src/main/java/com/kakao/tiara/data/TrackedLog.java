// Stand-in for the Tiara analytics SDK (com.kakao.tiara), which no registry serves; it sends nothing and keeps logs in memory.
package com.kakao.tiara.data;

import java.util.Map;

/** A log that a builder tracked. */
public final class TrackedLog {
    private final Map<String, Object> values;
    private final boolean kept;

    TrackedLog(Map<String, Object> values, boolean kept) {
        this.values = values;
        this.kept = kept;
    }

    /** The log's values. */
    public Map<String, Object> a() {
        return values;
    }

    /** Whether the tracker kept the log (a disabled tracker keeps none). */
    public boolean b() {
        return kept;
    }
}
