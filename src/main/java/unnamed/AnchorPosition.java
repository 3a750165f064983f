/*
 * Four placement choices for an anchor: above, below, start or end.
 */
package unnamed;

public enum AnchorPosition {
    Above,
    Below,
    Start,
    End;

    private AnchorPosition() {
    }
}
