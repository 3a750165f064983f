/*
 * Returns the one shared serializer instance for breaking-news feed items.
 */
package unnamed;

public final class BreakingNewsItemCompanion {
    public final Serializer serializer() {
        return HomeFeedSlotIssueBreakingNewsItemUiSerializer.INSTANCE;
    }
}
