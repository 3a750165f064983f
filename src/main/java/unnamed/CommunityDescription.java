/*
 * Immutable value holding an icon URL, a title and light and dark text colors, with equality,
 * hashing and a readable string built from all four fields.
 */
package unnamed;

public final class CommunityDescription {
        public final String iconUrl;
        public final String title;
        public final long textColor;
        public final long darkTextColor;

        public CommunityDescription(String iconUrl, String title, long textColor, long darkTextColor) {
            this.iconUrl = iconUrl;
            this.title = title;
            this.textColor = textColor;
            this.darkTextColor = darkTextColor;
        }

        @Override
        public boolean equals(Object obj) {
            // The same instance is equal at once; otherwise strings compare with equals, which
            // throws NullPointerException if this instance's iconUrl or title is null, and colors
            // compare through ColorValues.areEqual.
            if (this != obj) {
                if (!(obj instanceof CommunityDescription)) return false;
                CommunityDescription other = (CommunityDescription) obj;
                return this.iconUrl.equals(other.iconUrl) &&
                        this.title.equals(other.title) &&
                        ColorValues.areEqual(this.textColor, other.textColor) &&
                        ColorValues.areEqual(this.darkTextColor, other.darkTextColor);
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds iconUrl, title and textColor in that order with 31 passed to each combine
            // step, then adds darkTextColor's Long hash last.
            return Long.hashCode(this.darkTextColor) +
                    LongHash.combine(StringHash.combine(this.iconUrl.hashCode() * 31, 31, this.title), 31, this.textColor);
        }

        @Override
        public String toString() {
            // The string is labeled CommunityDescriptionUiModel rather than with the class name,
            // and colors are shown through ColorValues.format instead of as raw longs.
            return StringBuilderUtils.build(StringConcat.concat("CommunityDescriptionUiModel(iconUrl=", this.iconUrl, ", " +
                    "title=", this.title, ", textColor="), ColorValues.format(this.textColor), ", darkTextColor=",
                    ColorValues.format(this.darkTextColor), ")");
        }
    }
