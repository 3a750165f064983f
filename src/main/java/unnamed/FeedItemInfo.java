/*
 * Abstract base through which subclasses supply a feed item's position, title and type.
 */
package unnamed;

public abstract class FeedItemInfo {
    public abstract int getPosition();

    public abstract String getTitle();

    public abstract String getType();
}
