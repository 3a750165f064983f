/*
 * Empty abstract base implementing FeedItem without adding members or behaviour.
 */
package unnamed;

public abstract class AbstractFeedItem implements FeedItem {
}
