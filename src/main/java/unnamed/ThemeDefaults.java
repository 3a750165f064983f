/*
 * Builds two theme defaults once, at class load: a state adapter over the default style, and a
 * brush holder pairing one color with a copy of it at alpha factor 0.4.
 */
package unnamed;

public abstract class ThemeDefaults {
    public static final ComposeStateAdapter baseStyle;
    public static final BrushHolder highlightBrush;

    static {
        baseStyle = new ComposeStateAdapter(StyleRoot.DEFAULT);
        long color = ColorMath.toHighBits(4282550004L);
        // The second color is derived from the first, so changing the constant above changes both.
        highlightBrush = new BrushHolder(color, Color2.copyWithAlpha(color, 0.4f));
    }
}
