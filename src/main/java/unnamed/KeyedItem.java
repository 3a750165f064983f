/*
 * Anything that can report a CommunityViewImpressionKey for itself.
 */
package unnamed;

public interface KeyedItem {
    CommunityViewImpressionKey getKey();
}
