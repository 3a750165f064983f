/*
 * Three horizontal positions along the bottom edge: left, center and right.
 */
package unnamed;

public enum BottomAlignment {
    LEFT_BOTTOM, CENTER_BOTTOM, RIGHT_BOTTOM
}
