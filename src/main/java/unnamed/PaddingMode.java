/*
 * Three padding modes, with ordinals 0 (NONE), 1 (ZERO) and 2 (SPACE).
 */
package unnamed;

public enum PaddingMode {
    NONE,
    ZERO,
    SPACE
}
