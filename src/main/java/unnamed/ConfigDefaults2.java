/*
 * Builds two theme configurations from the primary and secondary palettes, plus a
 * composition-local key, all once at class load.
 */
package unnamed;

public abstract class ConfigDefaults2 {
    public static final ThemeConfig PRIMARY_CONFIG;

    public static final ThemeConfig SECONDARY_CONFIG;

    public static final CompositionLocalKey CONVERTER;

    static
    {
        Palette its = Palettes.PRIMARY;
        Palette secondary = Palettes.SECONDARY;
        // The tones are mirrored: primary puts the shared tone fourth and its own sixth, secondary
        // puts its own fourth and the shared tone sixth.
        PRIMARY_CONFIG = new ThemeConfig(its.base, its.surface, its.onSurface, PaletteTones.SHARED_TONE, its.outline, PaletteTones.PRIMARY_TONE, its.container, its.onContainer, its.accent);
        SECONDARY_CONFIG = new ThemeConfig(secondary.base, secondary.surface, secondary.onSurface, PaletteTones.SECONDARY_TONE, secondary.outline, PaletteTones.SHARED_TONE, secondary.container, secondary.onContainer, secondary.accent);
        ServiceProvider provider = new ServiceProvider(21);
        CONVERTER = new CompositionLocalKey(provider);
    }
}
