/*
 * Two sort orders for a feed: by popularity or recency.
 */
package unnamed;

public enum FeedSortType {
    POPULAR,
    RECENT
}
