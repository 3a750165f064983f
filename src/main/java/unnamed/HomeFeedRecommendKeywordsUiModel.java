/*
 * Wraps a list of recommended keywords for a home feed entry and gives it value equality and a
 * string form.
 */
package unnamed;

public final class HomeFeedRecommendKeywordsUiModel {

    public final ItemList2 value;

    public HomeFeedRecommendKeywordsUiModel(ItemList2 itemList2) {
        this.value = itemList2;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof HomeFeedRecommendKeywordsUiModel) {
            // The constructor does not check for null, so a null value throws here, and also in
            // hashCode.
            return this.value.equals(((HomeFeedRecommendKeywordsUiModel) other).value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.value.items.hashCode();
    }

    @Override
    public String toString() {
        return "HomeFeedRecommendKeywordsUiModel(value=" + this.value + ")";
    }
}
