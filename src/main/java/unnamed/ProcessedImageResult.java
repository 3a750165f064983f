/*
 * Value describing an image file after processing: its path, pixel width and height, and whether
 * it was resized to meet a size limit. equals and hashCode both use all four fields, and toString
 * prints them in that order.
 */
package unnamed;

public final class ProcessedImageResult {
    public final String filePath;
    public final int height;
    public final boolean wasResizedForSize;
    public final int width;

    public ProcessedImageResult(boolean wasResizedForSize, String filePath, int width, int height) {
        // Throws NullPointerException for a null path; width, height and the flag are primitives
        // and need no check.
        filePath.getClass();
        this.filePath = filePath;
        this.width = width;
        this.height = height;
        this.wasResizedForSize = wasResizedForSize;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessedImageResult)) {
            return false;
        }
        ProcessedImageResult processedImageResult = (ProcessedImageResult) obj;
        // The path is compared by content and the other three fields by value, so two results for
        // the same file and size are equal.
        return Kotlin1.areEqual(this.filePath, processedImageResult.filePath) && this.width == processedImageResult.width && this.height == processedImageResult.height && this.wasResizedForSize == processedImageResult.wasResizedForSize;
    }

    @Override
    public final int hashCode() {
        // Folds width, then height, into the path's hash with multiplier 31 and adds the flag's
        // hash last, matching the fields equals compares.
        int result = StringBuilderUtils.addIntHash(this.height, StringBuilderUtils.addIntHash(this.width, this.filePath.hashCode() * 31, 31), 31);
        return Boolean.hashCode(this.wasResizedForSize) + result;
    }

    @Override
    public final String toString() {
        String filePath = this.filePath;
        int width = this.width;
        int height = this.height;
        boolean wasResizedForSize = this.wasResizedForSize;
        StringBuilder builder = StringConcat.builderWithInt("ProcessedImageResult(filePath=", width, filePath, ", width=", ", height=");
        builder.append(height);
        builder.append(", wasResizedForSize=");
        builder.append(wasResizedForSize);
        builder.append(")");
        return builder.toString();
    }
}
