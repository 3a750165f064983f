/*
 * An immutable UI model that holds one list of feed contents. It has value equality over that list
 * and a shared EMPTY instance built from an empty list.
 */
package unnamed;

public final class CommunityFeedUiModel {
    /**
     * Shared instance for a feed with no entries, so callers can use one object instead of
     * building a fresh empty model.
     */
    public static final CommunityFeedUiModel EMPTY = new CommunityFeedUiModel(ListFactory.emptyList());

    public final ItemList2 contents;

    public CommunityFeedUiModel(ItemList2 contents) {
        this.contents = contents;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CommunityFeedUiModel)) return false;
        CommunityFeedUiModel that = (CommunityFeedUiModel) other;
        return this.contents.equals(that.contents);
    }

    @Override
    public int hashCode() {
        return this.contents.items.hashCode();
    }

    @Override
    public String toString() {
        return "CommunityFeedUiModel(contents=" + this.contents + ")";
    }
}
