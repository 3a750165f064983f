/*
 * Media item carrying one image URL, which alone drives equality, hashing and the
 * Image(imageUrl=...) text.
 */
package unnamed;

public final class Image2 extends MediaItem {

    public final String imageUrl;

    public Image2(String imageUrl) {
        super();
        this.imageUrl = imageUrl;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Image2)) {
            return false;
        }
        Image2 image2 = (Image2) object;
        if (!Intrinsics.areEqual(this.imageUrl, image2.imageUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null imageUrl, since its hashCode is called with no null check, unlike
        // the comparison in equals.
        return this.imageUrl.hashCode();
    }

    @Override
    public final String toString() {
        return MiscUtils.appendWithChar(new StringBuilder("Image(imageUrl="), this.imageUrl, ')');
    }
}
