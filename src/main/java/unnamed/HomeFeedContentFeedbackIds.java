/*
 * Holds four id sets of home-feed feedback: views, clicks, and negative feedback on content and on
 * cps. The type compares and hashes by value over all four sets.
 */
package unnamed;

import java.util.Set;

public final class HomeFeedContentFeedbackIds {
    public final Set viewImpressionIds;
    public final Set clickIds;
    public final Set negativeFeedbackContentIds;
    public final Set negativeFeedbackCpIds;

    public HomeFeedContentFeedbackIds(Set viewImpressionIds, Set clickIds, Set negativeFeedbackContentIds, Set negativeFeedbackCpIds) {
        this.viewImpressionIds = viewImpressionIds;
        this.clickIds = clickIds;
        this.negativeFeedbackContentIds = negativeFeedbackContentIds;
        this.negativeFeedbackCpIds = negativeFeedbackCpIds;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits to true; otherwise all four sets must be equal, in no particular
        // order of elements, because Set equality ignores order.
        if(this != other) {
            if(other instanceof HomeFeedContentFeedbackIds && this.viewImpressionIds.equals(((HomeFeedContentFeedbackIds)other).viewImpressionIds) && this.clickIds.equals(((HomeFeedContentFeedbackIds)other).clickIds) && this.negativeFeedbackContentIds.equals(((HomeFeedContentFeedbackIds)other).negativeFeedbackContentIds) && this.negativeFeedbackCpIds.equals(((HomeFeedContentFeedbackIds)other).negativeFeedbackCpIds)) {
                return true;
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the set hashes with multiplier 31 in the order views, clicks, negative content,
        // negative cp; with every set hash equal to 1 the result is ((1*31+1)*31+1)*31+1 = 30784.
        return ((this.clickIds.hashCode() + this.viewImpressionIds.hashCode() * 0x1F) * 0x1F + this.negativeFeedbackContentIds.hashCode()) * 0x1F + this.negativeFeedbackCpIds.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is HomeFeedContentFeedbackIdsModel, not the class name, so logs show
        // that text.
        return "HomeFeedContentFeedbackIdsModel(viewImpressionIds=" + this.viewImpressionIds + ", clickIds=" + this.clickIds + ", negativeFeedbackContentIds=" + this.negativeFeedbackContentIds + ", negativeFeedbackCpIds=" + this.negativeFeedbackCpIds + ")";
    }
}
