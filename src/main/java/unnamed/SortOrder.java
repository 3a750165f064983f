/*
 * Two constants, Up then New, so Up has ordinal 0 and New has ordinal 1.
 */
package unnamed;

public enum SortOrder {
    Up,
    New;
}
