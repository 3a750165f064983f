/*
 * Two ways to update a list: clear it first, or append to it.
 */
package unnamed;

public enum ListUpdateMode {
    CLEAR,
    APPEND;

    ListUpdateMode() {
    }
}
