/*
 * Feed item contract exposing profile, title, thumbnail URL, subtitle and creation time.
 */
package unnamed;

public interface ContentMetadata extends FeedItemModel {
    HomeFeedTiaraModel getProfile();

    String getTitle();

    String getThumbnailUrl();

    String getSubtitle();

    String getCreatedAt();
}
