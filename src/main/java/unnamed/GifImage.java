/*
 * Pairs a light-theme image and a dark-theme image as a value object, with equality, hashing and
 * text built from both images.
 */
package unnamed;

public final class GifImage extends ValidityPair {
    public final ImageRef lightThemeImage;
    public final ImageRef darkThemeImage;

    public GifImage(ImageRef lightThemeImage, ImageRef darkThemeImage) {
        super(lightThemeImage, darkThemeImage);
        this.lightThemeImage = lightThemeImage;
        this.darkThemeImage = darkThemeImage;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GifImage)) {
            return false;
        }
        GifImage gifImage = (GifImage) object;
        return Equality.areEqual(this.lightThemeImage, gifImage.lightThemeImage) && Equality.areEqual(this.darkThemeImage, gifImage.darkThemeImage);
    }

    public int hashCode() {
        // Combines the data hashes of the two images as light * 31 + dark, so both images and
        // their data must be non-null when this is called.
        return (this.lightThemeImage.data.hashCode() * 31) + this.darkThemeImage.data.hashCode();
    }

    public String toString() {
        return "Gif(lightThemeImage=" + this.lightThemeImage + ", darkThemeImage=" + this.darkThemeImage + ")";
    }
}
