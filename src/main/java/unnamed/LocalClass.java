/*
 * Playback item identified only by its MediaItem2 type; two instances are equal exactly when their
 * types are equal.
 */
package unnamed;

public final class LocalClass extends PlaybackItem {
    public final MediaItem2 type;

    public LocalClass(MediaItem2 localContentType) {
        this.type = localContentType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof LocalClass) && this.type.equals(((LocalClass) obj).type);
        }
        return true;
    }

    /**
     * Delegates to type, in line with equals; both methods call into type, so it must be non-null.
     */
    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "LocalClass(type=" + this.type + ")";
    }
}
