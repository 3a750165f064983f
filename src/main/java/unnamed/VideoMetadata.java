/*
 * Immutable value for a video's size, duration, file size, rotation, bitrate and frame rate, with
 * field-by-field equality, a 31-based combined hash and a labelled string form. The short
 * constructor sets rotation, bitrate and fps to zero.
 */
package unnamed;

public final class VideoMetadata {
    public final int width;
    public final int height;
    public final long durationMs;
    public final long fileSizeBytes;
    public final int rotation;
    public final int bitrate;
    public final float fps;

    public VideoMetadata(int width, int height, long durationMs, long fileSizeBytes) {
        this(width, height, durationMs, fileSizeBytes, 0, 0, 0.0f);
    }

    public VideoMetadata(int width, int height, long durationMs, long fileSizeBytes, int rotation, int bitrate, float fps) {
        this.width = width;
        this.height = height;
        this.durationMs = durationMs;
        this.fileSizeBytes = fileSizeBytes;
        this.rotation = rotation;
        this.bitrate = bitrate;
        this.fps = fps;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoMetadata)) {
            return false;
        }
        VideoMetadata metadata = (VideoMetadata) other;
        if (this.width != metadata.width) {
            return false;
        }
        if (this.height != metadata.height) {
            return false;
        }
        if (this.durationMs != metadata.durationMs) {
            return false;
        }
        if (this.fileSizeBytes != metadata.fileSizeBytes) {
            return false;
        }
        if (this.rotation != metadata.rotation) {
            return false;
        }
        if (this.bitrate != metadata.bitrate) {
            return false;
        }
        // Float.compare makes NaN equal to NaN and tells 0.0 from -0.0, unlike ==.
        return Float.compare(this.fps, metadata.fps) == 0;
    }

    public final int hashCode() {
        // The running hash starts from width times 31 and passes through helpers with factor 31
        // for each later field, ending with the hash of fps added; it uses the same fields as
        // equals.
        int hashCode = Integer.hashCode(this.width) * 31;
        int combined = BooleanStringHelper.combineLong(BooleanStringHelper.combineLong(StringBuilderUtils.combineInt(this.height, hashCode, 31), 31, this.durationMs), 31, this.fileSizeBytes);
        combined = StringBuilderUtils.combineInt(this.rotation, combined, 31);
        combined = StringBuilderUtils.combineInt(this.bitrate, combined, 31);
        return Float.hashCode(this.fps) + combined;
    }

    public final String toString() {
        // Labels are added in field order, and the text begins with VideoInfo( rather than the
        // class name.
        StringBuilder m = AncestorKeyFactory.newBuilder(this.width, this.height, "VideoInfo(width=", ", height=", ", durationMs=");
        m.append(this.durationMs);
        BooleanStringHelper.appendLong(m, ", fileSizeBytes=", this.fileSizeBytes, ", rotation=");
        StringBuilderUtils.appendInt(m, this.rotation, ", bitrate=", this.bitrate, ", fps=");
        return BooleanStringHelper.appendFloat(m, this.fps, ")");
    }
}
