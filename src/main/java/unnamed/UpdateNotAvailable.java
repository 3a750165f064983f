/*
 * Value object for an update check that found no update, carrying only the time in milliseconds
 * when it was recorded. equals, hashCode and toString all go by that one field.
 */
package unnamed;

public final class UpdateNotAvailable implements TimedSource {
    public final long updatedTimeMs;

    public UpdateNotAvailable(long updatedTimeMs) {
        this.updatedTimeMs = updatedTimeMs;
    }

    @Override // unnamed.TimedSource
    public final long getTimestamp() {
        // TimedSource callers get the stored milliseconds unchanged.
        return this.updatedTimeMs;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateNotAvailable)) {
            return false;
        }
        return this.updatedTimeMs == ((UpdateNotAvailable) obj).updatedTimeMs;
    }

    public final int hashCode() {
        return Long.hashCode(this.updatedTimeMs);
    }

    public final String toString() {
        return AnalyticsTracker.concatWithLongAndSuffix(this.updatedTimeMs, "UpdateNotAvailable(updatedTimeMs=", ")");
    }
}
