/*
 * Serializable value with serial name "image" that describes a stored image: an id, a file path, a
 * width and height, and whether it was resized. Equality and hashing cover all five fields. The
 * first constructor builds an instance directly. The second is used by deserialization: it first
 * checks a bitmask of the fields that were read and fails unless all five are present.
 */
package unnamed;

@SerialName("image")
@WithSerializer
public final class ImageItem implements SerializableMarker {

    public static final ImageCompanion Companion = new ImageCompanion();

    public final String id;

    public final String filePath;

    public final int width;
    public final int height;
    public final boolean wasResizedForSize;

    public ImageItem(String id, String filePath, int width, int height, boolean wasResizedForSize) {
        this.id = id;
        this.filePath = filePath;
        this.width = width;
        this.height = height;
        this.wasResizedForSize = wasResizedForSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageItem)) {
            return false;
        }
        ImageItem imageItem = (ImageItem) obj;
        return Intrinsics.areEqual(this.id, imageItem.id) && Intrinsics.areEqual(this.filePath, imageItem.filePath) && this.width == imageItem.width && this.height == imageItem.height && this.wasResizedForSize == imageItem.wasResizedForSize;
    }

    @Override
    public final int hashCode() {
        // Starts from id's hash times 31, then folds in filePath, width and height with multiplier
        // 31, and adds the Boolean hash last. id must be non-null.
        return Boolean.hashCode(this.wasResizedForSize) + StringBuilderUtils.combineIntHash(this.height, StringBuilderUtils.combineIntHash(this.width, HashUtils.combineStringHash(this.id.hashCode() * 31, 31, this.filePath), 31), 31);
    }

    @Override
    public final String toString() {
        // The printed prefix is "Image(", not the class name.
        StringBuilder builder = StringConcat.startBuilder("Image(id=", this.id, ", filePath=", this.filePath, ", width=");
        StringBuilderUtils.appendIntPair(builder, this.width, ", height=", this.height, ", wasResizedForSize=");
        return Hashing.appendAndBuild(builder, this.wasResizedForSize, ")");
    }

    // Deserialization constructor; all five fields must be present in the mask.
    public ImageItem(int seen, int width, int height, String id, String filePath, boolean wasResizedForSize) {
        // 31 is 0b11111, one bit per field. For example, seen = 15 (0b01111) gives 15 & 31 = 15,
        // which is not 31, so the unknown-fields error path runs. Extra bits above the low five
        // are ignored by this check.
        if (31 != (seen & 31)) {
            ComposeUiUtils.throwUnknownFieldsByDescriptor(seen, 31, ImageSerializer.INSTANCE.getDescriptor());
            // The helper is expected to throw. If it returns, throwing null raises a
            // NullPointerException, so construction still cannot finish with missing fields.
            throw null;
        }
        this.id = id;
        this.filePath = filePath;
        this.width = width;
        this.height = height;
        this.wasResizedForSize = wasResizedForSize;
    }
}
