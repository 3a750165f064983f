/*
 * Immutable model of a home-feed slot of recommended keywords, with equality over all ten fields,
 * a hash built from the same fields and a readable string form. The key, code and uiType come back
 * through the HomeFeedSlotModel getters.
 */
package unnamed;

import java.util.List;

public final class HomeFeedRecommendKeywordsSlotModel implements HomeFeedSlotModel {
    public final HomeFeedSlotKeyModel key;
    public final String code;
    public final String uiType;
    public final String title;
    public final SlotImage image;
    public final boolean showRank;
    public final int pageSize;
    public final List keywords;
    public final int rollingIntervalSec;
    public final HomeFeedRecommendKeywordsTooltipModel tooltip;

    public HomeFeedRecommendKeywordsSlotModel(HomeFeedSlotKeyModel key, String code, String uiType, String title, SlotImage image, boolean showRank, int pageSize, List keywords, int rollingIntervalSec, HomeFeedRecommendKeywordsTooltipModel tooltip) {
        // uiType and title must be non-null, because getClass throws NullPointerException
        // otherwise; the other arguments are stored without checks.
        uiType.getClass();
        title.getClass();
        this.key = key;
        this.code = code;
        this.uiType = uiType;
        this.title = title;
        this.image = image;
        this.showRank = showRank;
        this.pageSize = pageSize;
        this.keywords = keywords;
        this.rollingIntervalSec = rollingIntervalSec;
        this.tooltip = tooltip;
    }

    @Override
    public final HomeFeedSlotKeyModel getKey() {
        return this.key;
    }

    @Override
    public final String getCode() {
        return this.code;
    }

    @Override
    public final String getUiType() {
        return this.uiType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeFeedRecommendKeywordsSlotModel)) {
            return false;
        }
        HomeFeedRecommendKeywordsSlotModel homeFeedRecommendKeywordsSlotModel = (HomeFeedRecommendKeywordsSlotModel) other;
        // key, code, image and keywords are compared through this object's own equals calls, so
        // they must be non-null here. uiType, title and tooltip go through a null-tolerant
        // comparison, so two null tooltips count as equal.
        if (!this.getKey().equals(homeFeedRecommendKeywordsSlotModel.getKey()) || !this.getCode().equals(homeFeedRecommendKeywordsSlotModel.getCode()) || !Intrinsics.areEqual(this.uiType, homeFeedRecommendKeywordsSlotModel.uiType) || !Intrinsics.areEqual(this.title, homeFeedRecommendKeywordsSlotModel.title) || !this.image.equals((Object) homeFeedRecommendKeywordsSlotModel.image) || this.showRank != homeFeedRecommendKeywordsSlotModel.showRank || this.pageSize != homeFeedRecommendKeywordsSlotModel.pageSize || !this.keywords.equals((Object) homeFeedRecommendKeywordsSlotModel.keywords) || this.rollingIntervalSec != homeFeedRecommendKeywordsSlotModel.rollingIntervalSec || !Intrinsics.areEqual((Object) this.tooltip, (Object) homeFeedRecommendKeywordsSlotModel.tooltip)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31 through the helper functions,
        // starting from key's hash times 31.
        int result = HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(this.key.hashCode() * 31, 31, this.code), 31, this.uiType), 31, this.title);
        int result2 = HashUtils.hashBoolean((this.image.hashCode() + result) * 31, 31, this.showRank);
        int result3 = CollectionHashUtils.hashWithList(DataClassHelpers.hashWithInt(this.pageSize, result2, 31), 31, this.keywords);
        int result4 = DataClassHelpers.hashWithInt(this.rollingIntervalSec, result3, 31);
        HomeFeedRecommendKeywordsTooltipModel tooltip = this.tooltip;
        // A null tooltip adds 0, and the last term is added without a further multiply.
        return result4 + (tooltip == null ? 0 : tooltip.hashCode());
    }

    @Override
    public final String toString() {
        // Yields text like HomeFeedRecommendKeywordsSlotModel(key=…, code=…, …, tooltip=…), with
        // the fields in declaration order.
        StringBuilder builder = StringHelpers.startBuilder(this.key, "HomeFeedRecommendKeywordsSlotModel(key=", ", code=", this.code, ", uiType=");
        DataClassHelpers.appendAll(builder, this.uiType, ", title=", this.title, ", image=");
        return builder.append(this.image).append(", showRank=").append(this.showRank).append(", pageSize=").append(this.pageSize).append(", keywords=")
                .append(this.keywords).append(", rollingIntervalSec=").append(this.rollingIntervalSec).append(", tooltip=").append(this.tooltip).append(")")
                .toString();
    }
}
