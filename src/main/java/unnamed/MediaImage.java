/*
 * Wraps one non-null title string as a value object whose equality, hash code and string form all
 * come from that string.
 */
package unnamed;

public final class MediaImage implements TitledItem {
    public final String layer1;

    public MediaImage(String layer1) {
        // getClass throws NullPointerException on a null title, so equals and hashCode never meet
        // a null field.
        layer1.getClass();
        this.layer1 = layer1;
    }

    @Override
    public final String getTitle() {
        return this.layer1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaImage)) {
            return false;
        }
        MediaImage mediaImage = (MediaImage) obj;
        if (this.layer1.equals(mediaImage.layer1)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.layer1.hashCode();
    }

    @Override
    public final String toString() {
        return "MediaImage(layer1=" + this.layer1 + ")";
    }
}
