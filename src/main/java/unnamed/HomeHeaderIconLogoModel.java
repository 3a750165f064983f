/*
 * Immutable value holder for a single LogoImage. Equality and hash code come only from that image,
 * so two models with equal images are interchangeable as keys. A null image makes equals and
 * hashCode throw NullPointerException.
 */
package unnamed;

public final class HomeHeaderIconLogoModel {

    public final LogoImage logoImage;

    public HomeHeaderIconLogoModel(LogoImage logoImage) {
        this.logoImage = logoImage;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeHeaderIconLogoModel)) {
            return false;
        }
        return this.logoImage.equals(((HomeHeaderIconLogoModel) obj).logoImage);
    }

    public final int hashCode() {
        return this.logoImage.hashCode();
    }

    public final String toString() {
        return "HomeHeaderIconDaumLogoModel(logoImage=" + this.logoImage + ")";
    }
}
