/*
 * Turns a line count into height constraints for text in a given style, density and font resolver.
 * On first use it measures a one-line and a two-line sample, and it caches the first line's height
 * and the extra height per line in two float fields for later calls. The style used for measuring
 * is derived once in the constructor from the text style and layout direction. sharedInstance is a
 * static slot held by the class.
 */
package unnamed;

public final class TextMeasurer {
    public static TextMeasurer sharedInstance;
    public final LayoutDirection resolver;
    public final TextStyle textStyle;
    public final Size2D density;
    public final FontFamilyResolver fontFamilyResolver;
    public final TextStyle resolvedStyle;
    public float lineHeightDelta;
    public float firstLineHeight;

    public TextMeasurer(LayoutDirection layoutDirection, TextStyle textStyle, Size2D density, FontFamilyResolver fontFamilyResolver) {
        this.resolver = layoutDirection;
        this.textStyle = textStyle;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
        this.resolvedStyle = LoginBanner.buildVisualTransform(textStyle, layoutDirection);
        // NaN means not yet measured; both fields are filled together on the first toConstraints
        // call.
        this.lineHeightDelta = Float.NaN;
        this.firstLineHeight = Float.NaN;
    }

    public final long toConstraints(int i10, long j5) {
        float f = this.firstLineHeight;
        float f6 = this.lineHeightDelta;
        int minHeight = 0;
        // Measure one and two lines once to derive the per-line height
        if (Float.isNaN(f) || Float.isNaN(f6)) {
            f = TextLayoutBuilder.buildTextLayout(TextConstants.BLANK_LINE, this.resolvedStyle, ConstraintsUtils.createDefaultConstraints(0, 0, 0, 15), this.density, this.fontFamilyResolver, 1, 96).getHeight();
            f6 = TextLayoutBuilder.buildTextLayout(TextConstants.LINE_SEPARATOR, this.resolvedStyle, ConstraintsUtils.createDefaultConstraints(0, 0, 0, 15), this.density, this.fontFamilyResolver, 2, 96).getHeight() - f;
            this.firstLineHeight = f;
            this.lineHeightDelta = f6;
        }
        // For any count other than 1, the min height is the first line plus (count − 1) deltas,
        // rounded, raised to 0 if negative and capped at the incoming max height. With 20 and 18
        // and 3 lines, that gives round(2·18+20) = 56. A count of 1 keeps the incoming min height.
        if (i10 != 1) {
            int round = Math.round(((i10 - 1) * f6) + f);
            if (round >= 0) {
                minHeight = round;
            }
            int maxHeight = Constraints.getMaxHeight(j5);
            if (minHeight > maxHeight) {
                minHeight = maxHeight;
            }
        } else {
            minHeight = Constraints.getMinHeight(j5);
        }
        // Width bounds and max height pass through unchanged.
        return ConstraintsUtils.createConstraints(Constraints.getMinWidth(j5), Constraints.getMaxWidth(j5), minHeight, Constraints.getMaxHeight(j5));
    }
}
