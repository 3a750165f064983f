/*
 * Holds a light and a dark themed image, passes both to ValidityPair, and gives value equality
 * over the pair.
 */
package unnamed;

public final class DefaultThemeImages extends ValidityPair {
    public final ThemedImage lightThemeImage;
    public final ThemedImage darkThemeImage;

    public DefaultThemeImages(ThemedImage lightThemeImage, ThemedImage darkThemeImage) {
        super(lightThemeImage, darkThemeImage);
        this.lightThemeImage = lightThemeImage;
        this.darkThemeImage = darkThemeImage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof DefaultThemeImages))
            return false;
        DefaultThemeImages defaultImages = (DefaultThemeImages) obj;
        // Equality uses only the two images, so two instances with equal light and dark images
        // compare equal.
        return ObjectEquality.areEqual(this.lightThemeImage, defaultImages.lightThemeImage) && ObjectEquality.areEqual(this.darkThemeImage, defaultImages.darkThemeImage);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both images directly, so both must be non-null; equal objects hash
        // alike because equals compares the same two fields.
        return (this.lightThemeImage.hashCode() * 31) + this.darkThemeImage.hashCode();
    }

    @Override
    public final String toString() {
        return "Default(lightThemeImage=" + lightThemeImage + ", darkThemeImage=" + darkThemeImage + ')';
    }
}
