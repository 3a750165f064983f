/*
 * Immutable value for one recommended keyword: key, text, optional badge, rank, rank visibility
 * and landing URL, with equals, hashCode and toString over all six fields.
 */
package unnamed;

public final class HomeFeedRecommendKeyword {
    public final RecommendKeywordBadge badge;
    public final RecommendKeywordKey key;
    public final String landingUrl;
    public final int rank;
    public final boolean showRank;
    public final String text;

    public HomeFeedRecommendKeyword(RecommendKeywordKey key, String text, RecommendKeywordBadge badge, int rank, boolean showRank, String landingUrl) {
        // A null text or landingUrl throws a NullPointerException here; badge may be null, while
        // key must be non-null for equals and hashCode to work.
        text.getClass();
        landingUrl.getClass();
        this.key = key;
        this.text = text;
        this.badge = badge;
        this.rank = rank;
        this.showRank = showRank;
        this.landingUrl = landingUrl;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeFeedRecommendKeyword)) {
            return false;
        }
        HomeFeedRecommendKeyword homeFeedRecommendKeyword = (HomeFeedRecommendKeyword) obj;
        // The badge is compared by reference, while text and landingUrl go through areEqual.
        if (this.key.equals(homeFeedRecommendKeyword.key) && UiComposablesKt.areEqual(this.text, homeFeedRecommendKeyword.text) && this.badge == homeFeedRecommendKeyword.badge && this.rank == homeFeedRecommendKeyword.rank && this.showRank == homeFeedRecommendKeyword.showRank && UiComposablesKt.areEqual(this.landingUrl, homeFeedRecommendKeyword.landingUrl)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 between steps; a null
        // badge contributes 0, so equal keywords always hash alike.
        int hash = HashUtils.combineWithString(this.key.hashCode() * 31, 31, this.text);
        RecommendKeywordBadge badge = this.badge;
        return this.landingUrl.hashCode() + HashUtils.combineWithBoolean(StringBuilderUtils.combineInt(this.rank, (hash + (badge == null ? 0 : badge.hashCode())) * 31, 31), 31, this.showRank);
    }

    public final String toString() {
        return "HomeFeedRecommendKeywordUiModel(key=" + this.key + ", text=" + this.text + ", badge=" + this.badge + ", rank=" + this.rank
                + ", showRank=" + this.showRank + ", landingUrl=" + this.landingUrl + ")";
    }
}
