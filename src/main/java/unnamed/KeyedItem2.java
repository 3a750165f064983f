/*
 * Exposes the HomeFeedImpressionLogKey that identifies an implementing item.
 */
package unnamed;

public interface KeyedItem2 {
    HomeFeedImpressionLogKey getKey();
}
