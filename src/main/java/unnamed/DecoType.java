/*
 * Two decoration kinds: a header decoration and a button.
 */
package unnamed;

public enum DecoType {
    HEADER_DECO,
    BUTTON;

    DecoType() {
    }
}
