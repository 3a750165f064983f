/*
 * Value object for a theme's image URL, text colour and optional background colour, with
 * value-based equals, hashCode and toString.
 */
package unnamed;

public final class Theme {
    public final String imageUrl;
    public final long textColor;
    public final Color2 backgroundColor;

    public Theme(String imageUrl, long textColor, Color2 backgroundColor) {
        this.imageUrl = imageUrl;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Theme)) {
                return false;
            }
            Theme theme = (Theme) other;
            if (!ObjectUtils.areEqual(this.imageUrl, theme.imageUrl) || !Color2.equalsValue(this.textColor, theme.textColor) || !ObjectUtils.areEqual(this.backgroundColor, theme.backgroundColor)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // imageUrl must be non-null here because hashCode is called on it directly, although
        // equals compares it through ObjectUtils.areEqual.
        int result = this.imageUrl.hashCode() * 31;
        int marker = Color2.initMarker;
        int combined = DataClassSupport.hashWithLong(result, 31, this.textColor);
        Color2 background = this.backgroundColor;
        // A null background adds 0; otherwise the hash of its raw long value is added.
        return combined + (background == null ? 0 : Long.hashCode(background.value));
    }

    @Override
    public final String toString() {
        String url = this.imageUrl;
        // The text colour is formatted through Color2.valueToString rather than printed as a raw
        // long.
        String str = Color2.valueToString(this.textColor);
        return "Theme(imageUrl=" + url + ", textColor=" + str + ", backgroundColor=" + this.backgroundColor + ")";
    }
}
