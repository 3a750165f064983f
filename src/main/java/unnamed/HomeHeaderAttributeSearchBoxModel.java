/*
 * Immutable value model pairing a logo image with a tint color for a special search icon. It gives
 * value equality, hashing and a readable string over both fields, and either field may be null.
 */
package unnamed;

public final class HomeHeaderAttributeSearchBoxModel {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeHeaderAttributeSearchBoxModel)) {
            return false;
        }
        HomeHeaderAttributeSearchBoxModel searchBox = (HomeHeaderAttributeSearchBoxModel) obj;
        return UiComposablesKt.areEqual(this.logoImage, searchBox.logoImage) && UiComposablesKt.areEqual(this.specialSearchIconTintColor, searchBox.specialSearchIconTintColor);
    }

    @Override
    public final int hashCode() {
        LogoImage image = this.logoImage;
        // A null field counts as 0, and the logo hash is scaled by 31 before the color hash is
        // added: logo hash 2 and color hash 5 give 67.
        int h = (image == null ? 0 : image.hashCode()) * 31;
        ThemeColorModel color = this.specialSearchIconTintColor;
        return h + (color != null ? color.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // With both fields null the result is HomeHeaderAttributeSearchBoxModel(logoImage=null,
        // specialSearchIconTintColor=null).
        final StringBuilder sb = new StringBuilder("HomeHeaderAttributeSearchBoxModel(logoImage=");
        sb.append(this.logoImage);
        sb.append(", specialSearchIconTintColor=");
        sb.append(this.specialSearchIconTintColor);
        sb.append(')');
        return sb.toString();
    }

    public HomeHeaderAttributeSearchBoxModel(final LogoImage logoImage, final ThemeColorModel specialSearchIconTintColor) {
        this.logoImage = logoImage;
        this.specialSearchIconTintColor = specialSearchIconTintColor;
    }

    public final LogoImage logoImage;
    public final ThemeColorModel specialSearchIconTintColor;
}
