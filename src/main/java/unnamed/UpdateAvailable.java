/*
 * Immutable record of an available update that exposes its update time as the TimedSource
 * timestamp; equality, hashing and toString cover all three fields.
 */
package unnamed;

public final class UpdateAvailable implements TimedSource {
    public final long updatedTimeMs;
    public final String versionName;
    public final long versionCode;

    public UpdateAvailable(long updatedTimeMs, String versionName, long versionCode) {
        this.updatedTimeMs = updatedTimeMs;
        this.versionName = versionName;
        this.versionCode = versionCode;
    }

    @Override
    public final long getTimestamp() {
        return this.updatedTimeMs;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof UpdateAvailable) {
            UpdateAvailable updateAvailable = (UpdateAvailable) o;
            // versionName.equals is called directly, so a null versionName on this side throws
            // NullPointerException.
            return this.updatedTimeMs == updateAvailable.updatedTimeMs && this.versionName.equals(updateAvailable.versionName) && this.versionCode == updateAvailable.versionCode;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines updatedTimeMs, versionName and versionCode, matching the fields compared in
        // equals, so equal instances produce equal hashes.
        return Long.hashCode(this.versionCode) + HashUtils.combine(Long.hashCode(this.updatedTimeMs) * 31, 31, this.versionName);
    }

    @Override
    public final String toString() {
        return "UpdateAvailable(updatedTimeMs=" + this.updatedTimeMs + ", versionName=" + this.versionName + ", versionCode=" + this.versionCode + ")";
    }
}
