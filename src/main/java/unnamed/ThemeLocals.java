package unnamed;

/**
 * Every getter reads the AppColorScheme from LocalThemeHolder and returns one of its fields. The
 * composer must be a ComposerImpl, or the cast fails.
 */
public abstract class ThemeLocals {
    public static final ComposeDataHolderKey LocalThemeHolder;

    static {
        // The key and its default factory are created once, at class load.
        DefaultValueFactory factory = new DefaultValueFactory(6);
        LocalThemeHolder = new ComposeDataHolderKey(factory);
    }

    public static final BackgroundColorScheme getColors(Composer composer) {
        ComposeDataHolderKey local = ThemeLocals.LocalThemeHolder;
        return ((AppColorScheme) ((ComposerImpl) composer).consume(local)).background;
    }

    public static final IconColorScheme getTypography(Composer composer) {
        ComposeDataHolderKey local = ThemeLocals.LocalThemeHolder;
        return ((AppColorScheme) ((ComposerImpl) composer).consume(local)).icon;
    }

    public static final ThemeColors getShapes(Composer composer) {
        ComposeDataHolderKey local = ThemeLocals.LocalThemeHolder;
        return ((AppColorScheme) ((ComposerImpl) composer).consume(local)).line;
    }

    public static final ColorValue getDimens(Composer composer) {
        ComposeDataHolderKey local = ThemeLocals.LocalThemeHolder;
        return ((AppColorScheme) ((ComposerImpl) composer).consume(local)).text;
    }
}
