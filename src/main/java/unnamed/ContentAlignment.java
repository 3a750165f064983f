/*
 * Lists the three ways content can be aligned: center, start or end.
 */
package unnamed;

public enum ContentAlignment {
    Center,
    Start,
    End;

    private ContentAlignment() {
    }
}
