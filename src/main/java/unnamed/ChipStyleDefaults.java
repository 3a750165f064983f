/*
 * Supplies a fixed chip padding and a chip color set derived from a theme's colors.
 */
package unnamed;

public abstract class ChipStyleDefaults {
    public static final ScrollMetrics DEFAULT_PADDING = new ScrollMetrics(12.0f, 0.0f, 12.0f, 0.0f);

    // Built once per theme and cached on it.
    public static ChipColorSet defaultColors(ThemeColors colors) {
        ChipColorSet cached = colors.chipColors;
        if (cached != null) {
            return cached;
        }
        // Token 18 fills the first slot and, at alpha 0.38, the last three slots; token 19 fills
        // the second and third slots.
        ChipColorSet created = new ChipColorSet(TypographyStyles.styleByToken(colors, 18), TypographyStyles.styleByToken(colors, 19), TypographyStyles.styleByToken(colors, 19), Color2.withAlpha(TypographyStyles.styleByToken(colors, 18), 0.38f), Color2.withAlpha(TypographyStyles.styleByToken(colors, 18), 0.38f), Color2.withAlpha(TypographyStyles.styleByToken(colors, 18), 0.38f));
        colors.chipColors = created;
        return created;
    }
}
