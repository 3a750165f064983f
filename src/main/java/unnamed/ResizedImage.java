/*
 * Immutable draft media item for an image file, with an id, dimensions and whether it was resized
 * for size. equals and hashCode use all five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ResizedImage implements DraftMediaItem {
    public final String id;
    public final String filePath;
    public final int width;
    public final int height;
    public final boolean wasResizedForSize;

    public ResizedImage(String id, String filePath, int width, int height, boolean wasResizedForSize) {
        this.id = id;
        this.filePath = filePath;
        this.width = width;
        this.height = height;
        this.wasResizedForSize = wasResizedForSize;
    }

    @Override
    public final String getFilePath() {
        return this.filePath;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ResizedImage)) {
            return false;
        }
        ResizedImage other = (ResizedImage) obj;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filePath, other.filePath)) {
            return false;
        }
        if (this.width != other.width) {
            return false;
        }
        if (this.height != other.height) {
            return false;
        }
        return this.wasResizedForSize == other.wasResizedForSize;
    }

    @Override
    public final int hashCode() {
        // id and filePath are dereferenced directly here, so both must be non-null, while equals
        // accepts nulls.
        int result = this.id.hashCode() * 31 + this.filePath.hashCode();
        result = result * 31 + this.width;
        result = result * 31 + this.height;
        // Standard 31-multiplier combination that matches equals field for field. Boolean.hashCode
        // adds 1231 for true and 1237 for false. For example, width 2 and height 3 after a prefix
        // p give ((p*31+2)*31+3)*31 plus the flag hash.
        return result * 31 + Boolean.hashCode(this.wasResizedForSize);
    }

    @Override
    public final String toString() {
        String imageId = this.id;
        String path = this.filePath;
        int imageWidth = this.width;
        int imageHeight = this.height;
        boolean resized = this.wasResizedForSize;
        return "Image(id=" + imageId + ", filePath=" + path + ", width=" + imageWidth + ", height=" + imageHeight
                + ", wasResizedForSize=" + resized + ")";
    }
}
