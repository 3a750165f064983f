/*
 * Lists three playback modes: default, end card and concurrent.
 */
package unnamed;

public enum PlaybackMode {
    DEFAULT,
    END_CARD,
    CONCURRENT;

    private PlaybackMode() {
    }
}
