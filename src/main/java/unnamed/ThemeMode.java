/*
 * Two theme choices, LIGHT and DARK, with no fields or behaviour.
 */
package unnamed;

public enum ThemeMode {
    LIGHT,
    DARK;
}
