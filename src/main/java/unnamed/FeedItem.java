/*
 * Read-only view of a feed entry's action, image, label, title and URL.
 */
package unnamed;

public interface FeedItem extends FeedEntry {
    HomeFeedImpressionLogKey2 getAction();

    FeedImage getImage();

    String getLabel();

    TextSpec getTitle();

    String getUrl();
}
