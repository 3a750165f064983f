/*
 * Bundles every input a text layout depends on: text, style, placeholders, line limit, wrapping,
 * overflow mode, density, direction, font resolver and packed constraints. Two inputs compare
 * equal only when all ten fields match, and the hash folds in the same ten.
 */
package unnamed;

import java.util.List;

public final class TextLayoutInput {
    public final RichText text;
    public final ScreenDensity density;
    public final FontResolver fontFamilyResolver;
    /**
     * Packed constraints value, compared with ConstraintsValue.equalsValue and printed with
     * ConstraintsValue.describe rather than as a raw long.
     */
    public final long constraints;
    public final TextStyling style;
    public final DirectionMode layoutDirection;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final List placeholders;

    /**
     * The arguments come in a different order from the field declarations: text, style,
     * placeholders, maxLines, softWrap, overflow, density, direction, resolver, then constraints.
     */
    public TextLayoutInput(RichText annotatedString, TextStyling textStyle, List list, int i, boolean z, int i2, ScreenDensity density, DirectionMode layoutDirection, FontResolver fontFamilyResolver, long j) {
        this.text = annotatedString;
        this.style = textStyle;
        this.placeholders = list;
        this.maxLines = i;
        this.softWrap = z;
        this.overflow = i2;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontFamilyResolver = fontFamilyResolver;
        this.constraints = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextLayoutInput)) {
            return false;
        }
        TextLayoutInput other = (TextLayoutInput) obj;
        // Checks the fields in constructor order; layoutDirection is compared by identity and the
        // rest by value.
        if (!Equality.areEqual(this.text, other.text) || !Equality.areEqual(this.style, other.style) || !Equality.areEqual(this.placeholders, other.placeholders) || this.maxLines != other.maxLines || this.softWrap != other.softWrap || this.overflow != other.overflow || !Equality.areEqual(this.density, other.density) || this.layoutDirection != other.layoutDirection || !Equality.areEqual(this.fontFamilyResolver, other.fontFamilyResolver) || !ConstraintsValue.equalsValue(this.constraints, other.constraints)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 at each step; it calls
        // hashCode on text, style, density, layoutDirection and fontFamilyResolver directly, so a
        // null in any of them throws here.
        return Long.hashCode(this.constraints) + ((this.fontFamilyResolver.hashCode() + ((this.layoutDirection.hashCode() + ((this.density.hashCode() + IntHashing.mixInt(this.overflow, HashMixing.mixBoolean((ListHashing.mixList((this.style.hashCode() + (this.text.hashCode() * 31)) * 31, 31, this.placeholders) + this.maxLines) * 31, 31, this.softWrap), 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Shows overflow through OverflowText.toName and constraints through
        // ConstraintsValue.describe so both print readably.
        return "TextLayoutInput(text=" + this.text + ", style=" + this.style + ", placeholders=" + this.placeholders + ", maxLines=" + this.maxLines + ", softWrap=" + this.softWrap + ", overflow=" + OverflowText.toName(this.overflow) + ", density=" + this.density + ", layoutDirection=" + this.layoutDirection + ", fontFamilyResolver=" + this.fontFamilyResolver + ", constraints=" + ConstraintsValue.describe(this.constraints) + ")";
    }
}
