/*
 * Names where a position falls relative to a dot: at the beginning, in the middle or after it.
 */
package unnamed;

public enum DotPosition {
    BEGINNING,
    MIDDLE,
    AFTER_DOT;

    DotPosition() {}
}
