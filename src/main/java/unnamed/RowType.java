/*
 * Three row kinds; declaration order gives ordinals HEADER 0, ITEM 1, FOOTER 2.
 */
package unnamed;

public enum RowType {
    HEADER,
    ITEM,
    FOOTER
}
