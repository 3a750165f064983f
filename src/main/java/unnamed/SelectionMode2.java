/*
 * Two-value mode choice, AUTO or CUSTOM, with no extra state.
 */
package unnamed;

public enum SelectionMode2 {
    AUTO,
    CUSTOM;

    SelectionMode2() {
    }
}
