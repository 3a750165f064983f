/*
 * Two constants, FOREGROUND and BACKGROUND, with no fields or methods of their own.
 */
package unnamed;

public enum AppState {
    FOREGROUND,
    BACKGROUND;

    AppState() {
    }
}
