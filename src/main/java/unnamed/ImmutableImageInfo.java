/*
 * Holds the metadata of one captured image frame as an immutable value: tag bundle, timestamp,
 * rotation, sensor-to-buffer matrix and flash state. The constructor rejects a null bundle or a
 * null matrix, so equals, hashCode and toString dereference both without checks. Value equality
 * and the hash cover all five fields.
 */
package unnamed;

import android.graphics.Matrix;

public final class ImmutableImageInfo implements ImageInfo {
    public final int flashState;
    public final int rotationDegrees;
    public final Matrix sensorToBufferTransformMatrix;
    public final TagBundle tagBundle;
    public final long timestamp;

    public ImmutableImageInfo(TagBundle tagBundle, long timestamp, int rotationDegrees, Matrix sensorToBufferTransformMatrix, int flashState) {
        // If fail returns instead of throwing, the throw null still raises a NullPointerException,
        // so an object with a null bundle is never built.
        if (tagBundle == null) {
            NullChecks.fail("Null tagBundle");
            throw null;
        }
        this.tagBundle = tagBundle;
        this.timestamp = timestamp;
        this.rotationDegrees = rotationDegrees;
        if (sensorToBufferTransformMatrix == null) {
            NullChecks.fail("Null sensorToBufferTransformMatrix");
            throw null;
        }
        this.sensorToBufferTransformMatrix = sensorToBufferTransformMatrix;
        this.flashState = flashState;
    }

    @Override
    public final int getRotationDegrees() {
        return this.rotationDegrees;
    }

    @Override
    public final void writeRotationTo(ExifDataBuilder exifBuilder) {
        // Only the rotation is written into the Exif builder; the timestamp and flash state are
        // not copied here.
        exifBuilder.setOrientationDegrees(this.rotationDegrees);
    }

    @Override
    public final int getFlashState() {
        return this.flashState;
    }

    @Override
    public final TagBundle getTagBundle() {
        return this.tagBundle;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any other type, including null, falls through to false; the field comparisons stop at
        // the first mismatch.
        if (obj instanceof ImmutableImageInfo) {
            ImmutableImageInfo immutableImageInfo = (ImmutableImageInfo) obj;
            if (this.tagBundle.equals(immutableImageInfo.tagBundle) && this.timestamp == immutableImageInfo.timestamp && this.rotationDegrees == immutableImageInfo.rotationDegrees && this.sensorToBufferTransformMatrix.equals(immutableImageInfo.sensorToBufferTransformMatrix) && this.flashState == immutableImageInfo.flashState) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit timestamp into 32 bits by XORing its upper and lower halves, the same
        // mix Long.hashCode uses.
        long ts = this.timestamp;
        // Each field is XORed in and the total multiplied by 1000003. For example, a bundle hash
        // of 0 gives (0 ^ 1000003) * 1000003 before the timestamp is mixed in.
        return ((((((((this.tagBundle.hashCode() ^ 1000003) * 1000003) ^ ((int) (ts ^ (ts >>> 32)))) * 1000003) ^ this.rotationDegrees) * 1000003) ^ this.sensorToBufferTransformMatrix.hashCode()) * 1000003) ^ this.flashState;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ImmutableImageInfo{tagBundle=");
        sb.append(this.tagBundle);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", rotationDegrees=");
        sb.append(this.rotationDegrees);
        sb.append(", sensorToBufferTransformMatrix=");
        sb.append(this.sensorToBufferTransformMatrix);
        sb.append(", flashState=");
        // Appends the flash state and the closing brace, ending the text with, for example,
        // "flashState=0}".
        return StringConcat.appendIntThenString(sb, this.flashState, "}");
    }
}
