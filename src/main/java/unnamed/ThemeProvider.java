/*
 * Exposes a theme's colors and typography through two getters.
 */
package unnamed;

public interface ThemeProvider {
    ThemeColors getColors();

    NodeGroup getTypography();
}
