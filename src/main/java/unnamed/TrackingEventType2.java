/*
 * Eight kinds of tracking event; their ordinal values follow this declaration order.
 */
package unnamed;

public enum TrackingEventType2 {
    Click,
    Event,
    FeedView,
    PageView,
    Usage,
    Location,
    Extra,
    Viewable
}
