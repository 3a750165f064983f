/*
 * Immutable holder for one trending-topic entry (rank, keyword, new flag, rank change, type, link,
 * summary, stats), with value-based equals, hashCode and toString over all eight fields.
 */
package unnamed;

public final class CommunityTrendTopicItemModel {
    public final Integer rank;
    public final String keyword;
    public final boolean isNew;
    public final Integer rankChange;
    public final TrendType type;
    public final String linkUrl;
    public final AiSummary aiSummary;
    public final TrendStats stats;

    public CommunityTrendTopicItemModel(Integer rank, String keyword, boolean isNew, Integer rankChange, TrendType type, String linkUrl, AiSummary aiSummary, TrendStats stats) {
        // Throws NullPointerException at once for a null keyword; the other reference fields are
        // stored unchecked.
        keyword.getClass();
        this.rank = rank;
        this.keyword = keyword;
        this.isNew = isNew;
        this.rankChange = rankChange;
        this.type = type;
        this.linkUrl = linkUrl;
        this.aiSummary = aiSummary;
        this.stats = stats;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommunityTrendTopicItemModel)) {
            return false;
        }
        CommunityTrendTopicItemModel communityTrendTopicItemModel = (CommunityTrendTopicItemModel) obj;
        // Compares all eight fields: type by reference with ==, isNew as a primitive, and the rest
        // through Intrinsics.areEqual.
        return Intrinsics.areEqual(this.rank, communityTrendTopicItemModel.rank) && Intrinsics.areEqual(this.keyword, communityTrendTopicItemModel.keyword) && this.isNew == communityTrendTopicItemModel.isNew && Intrinsics.areEqual(this.rankChange, communityTrendTopicItemModel.rankChange) && this.type == communityTrendTopicItemModel.type && Intrinsics.areEqual(this.linkUrl, communityTrendTopicItemModel.linkUrl) && Intrinsics.areEqual(this.aiSummary, communityTrendTopicItemModel.aiSummary) && Intrinsics.areEqual(this.stats, communityTrendTopicItemModel.stats);
    }

    @Override
    public final int hashCode() {
        Integer rankValue = this.rank;
        // Builds a 31-multiplier hash field by field in declaration order, using 0 for each null
        // nullable field; HashCodeHelper folds in keyword and isNew.
        int prefixHash = HashCodeHelper.combineBoolean(HashCodeHelper.combineString((rankValue == null ? 0 : rankValue.hashCode()) * 31, 31, this.keyword), 31, this.isNew);
        Integer rankChangeValue = this.rankChange;
        int hashCode = (this.type.hashCode() + ((prefixHash + (rankChangeValue == null ? 0 : rankChangeValue.hashCode())) * 31)) * 31;
        String linkUrlValue = this.linkUrl;
        int hashCode2 = (hashCode + (linkUrlValue == null ? 0 : linkUrlValue.hashCode())) * 31;
        AiSummary aiSummary = this.aiSummary;
        int hashCode3 = (hashCode2 + (aiSummary == null ? 0 : aiSummary.hashCode())) * 31;
        TrendStats trendStats = this.stats;
        return hashCode3 + (trendStats != null ? trendStats.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CommunityTrendTopicItemModel(rank=" + this.rank + ", keyword=" + this.keyword + ", isNew=" + this.isNew + ", rankChange=" + this.rankChange + ", type=" + this.type + ", linkUrl=" + this.linkUrl + ", aiSummary=" + this.aiSummary + ", stats=" + this.stats + ")";
    }
}
