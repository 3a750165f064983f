/*
 * Immutable placeholder made of an image and a background color pair, compared and hashed field by
 * field. DEFAULT combines the currency drawable, a default ImageStyle and two colors parsed from
 * hex strings.
 */
package unnamed;

import android.graphics.Color;

public final class Placeholder2 {

    /**
     * Both colors are parsed once, when the class is initialized.
     */
    public static final Placeholder2 DEFAULT =
            new Placeholder2(
                    new PlaceholderImage(R.drawable.ui_placeholder_currency, new ImageStyle()),
                    new PlaceholderBackground(Color.parseColor("#F5F8FB"), Color.parseColor("#48484B")));

    public final PlaceholderImage image;
    public final PlaceholderBackground background;

    public Placeholder2(PlaceholderImage image, PlaceholderBackground background) {
        this.image = image;
        this.background = background;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Placeholder2)) return false;
        Placeholder2 that = (Placeholder2) o;
        // Both fields must be non-null, or this throws NullPointerException.
        return image.equals(that.image) && background.equals(that.background);
    }

    @Override
    public int hashCode() {
        // Computes 31 * image hash + background hash; for example, hashes 1 and 2 give 33.
        int result = image.hashCode();
        result = 31 * result + background.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The printed label is Placeholder, not the class name.
        return "Placeholder("
                + "image=" + image
                + ", background=" + background
                + ')';
    }
}
