/*
 * Lists two impression kinds, VIEW_IMPRESSION and FEED_VIEW.
 */
package unnamed;

public enum ImpressionType2 {
    VIEW_IMPRESSION,
    FEED_VIEW
}
