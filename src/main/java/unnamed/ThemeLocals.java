package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Every getter reads the DaumColorScheme from LocalThemeHolder and returns one of its fields.
 */
public abstract class ThemeLocals {
    public static final ProvidableCompositionLocal<DaumColorScheme> LocalThemeHolder;

    static {
        // The key and its default factory are created once, at class load.
        // Without a provider, reads get the light scheme.
        LocalThemeHolder = CompositionLocalKt.staticCompositionLocalOf(() -> ThemeSchemesKt.getLightColorScheme());
    }

    public static final BackgroundColorScheme getColors(Composer composer) {
        ProvidableCompositionLocal<DaumColorScheme> local = ThemeLocals.LocalThemeHolder;
        return composer.consume(local).background;
    }

    public static final IconColorScheme getTypography(Composer composer) {
        ProvidableCompositionLocal<DaumColorScheme> local = ThemeLocals.LocalThemeHolder;
        return composer.consume(local).icon;
    }

    public static final LineColorScheme getShapes(Composer composer) {
        ProvidableCompositionLocal<DaumColorScheme> local = ThemeLocals.LocalThemeHolder;
        return composer.consume(local).line;
    }

    public static final TextColorScheme getDimens(Composer composer) {
        ProvidableCompositionLocal<DaumColorScheme> local = ThemeLocals.LocalThemeHolder;
        return composer.consume(local).text;
    }
}
