/*
 * Immutable GIF metadata made of width, height, duration in milliseconds and file size in bytes,
 * with equality over every field and a readable toString.
 */
package unnamed;

public final class GifInfo {
    public final int width;
    public final int height;
    public final int durationMs;
    public final long fileSizeBytes;

    /**
     * The file size comes first among the arguments even though it is the last field, so callers
     * pass (size, width, height, duration).
     */
    public GifInfo(long fileSizeBytes, int width, int height, int durationMs) {
        this.width = width;
        this.height = height;
        this.durationMs = durationMs;
        this.fileSizeBytes = fileSizeBytes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GifInfo)) {
            return false;
        }
        GifInfo gifInfo = (GifInfo) other;
        return this.width == gifInfo.width && this.height == gifInfo.height && this.durationMs == gifInfo.durationMs && this.fileSizeBytes == gifInfo.fileSizeBytes;
    }

    @Override
    public int hashCode() {
        // Width is folded in first and the long file size is added last, so each of the four
        // fields affects the hash.
        int iHashCode = Integer.hashCode(this.width) * 31;
        return Long.hashCode(this.fileSizeBytes) + StringBuilderUtils.combine(this.durationMs, StringBuilderUtils.combine(this.height, iHashCode, 31), 31);
    }

    @Override
    public String toString() {
        return StringConcat.begin(this.width, this.height, "GifInfo(width=", ", height=", ", durationMs=").append(this.durationMs).append(", fileSizeBytes=").append(this.fileSizeBytes).append(')').toString();
    }
}
