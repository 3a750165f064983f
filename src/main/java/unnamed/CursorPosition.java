/*
 * Three positions within text: the cursor, or either end of a selection.
 */
package unnamed;

public enum CursorPosition {
    Cursor,
    SelectionStart,
    SelectionEnd
}
