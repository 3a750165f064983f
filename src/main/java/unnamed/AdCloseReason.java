/*
 * Four constants naming why an ad closed; the enum holds no fields or behavior.
 */
package unnamed;

public enum AdCloseReason {
    VIDEO_CONTROLS,
    CLOSE_AD,
    NOT_VISIBLE,
    OTHER;

    AdCloseReason() {
    }
}
