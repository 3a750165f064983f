/*
 * Defines three constants in the order OFF, AUTO, CUSTOM, so their ordinals are 0, 1 and 2.
 */
package unnamed;

public enum ZoomMode {
    OFF,
    AUTO,
    CUSTOM
}
