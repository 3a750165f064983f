/*
 * Immutable badge model holding the badge text and its text and background colors, each color
 * packed into a long. Equality compares the text with areEqual and each color with
 * Color2.sameColor. Hashing combines all three fields in a 31-multiplier chain, and toString
 * prints the colors through Color2.describe.
 */
package unnamed;

public final class BadgeUiModel2 {
    public final String text;
    public final long textColor;
    public final long backgroundColor;

    public BadgeUiModel2(String str, long j, long j2) {
        // Dereferencing the text throws NullPointerException on null, so text is never null
        // afterwards; hashCode calls text.hashCode() without a null check and depends on this.
        str.getClass();
        this.text = str;
        this.textColor = j;
        this.backgroundColor = j2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BadgeUiModel2)) {
            return false;
        }
        BadgeUiModel2 badgeUiModel2 = (BadgeUiModel2) obj;
        if (!UiComposablesKt.areEqual(this.text, badgeUiModel2.text)) {
            return false;
        }
        if (!Color2.sameColor(this.textColor, badgeUiModel2.textColor)) {
            return false;
        }
        if (!Color2.sameColor(this.backgroundColor, badgeUiModel2.backgroundColor)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = this.text.hashCode() * 31;
        int j = Color2.defaultHash;
        // The text hash is already multiplied by 31 before textColor is mixed in; backgroundColor
        // is added last, unmultiplied.
        int f = Hashing.hashLong(i, 31, this.textColor);
        return Long.hashCode(this.backgroundColor) + f;
    }

    public final String toString() {
        String str = this.text;
        String i = Color2.describe(this.textColor);
        String i2 = Color2.describe(this.backgroundColor);
        StringBuilder n = StringConcat.start("HomeFeedOperateBadgeUiModel(text=", str, ", textColor=", i, ", backgroundColor=");
        return StringBuilderUtils.finish(n, i2, ")");
    }
}
