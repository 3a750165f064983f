/*
 * Feed widget value holding a key, a content list and an interval, with equality, hashing and text
 * form over all three.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class HomeFeedStockIndexWidgetModel implements FeedContent {
    public final HomeFeedWidgetKeyUiModel key;
    public final ArrayList content;
    public final long interval;

    public HomeFeedStockIndexWidgetModel(HomeFeedWidgetKeyUiModel key, ArrayList list, long interval) {
        this.key = key;
        this.content = list;
        this.interval = interval;
    }

    @Override
    public final long getTimestamp() {
        // The timestamp reported through FeedContent is the interval value itself.
        return interval;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HomeFeedStockIndexWidgetModel) {
                HomeFeedStockIndexWidgetModel that = (HomeFeedStockIndexWidgetModel) obj;
                // key and content are dereferenced directly, so a null key or list in this object
                // throws here; null fields in the other object simply compare unequal.
                if (this.key.equals(that.key)) {
                    if (this.content.equals(that.content)) {
                        if (this.interval == that.interval) {
                            return true;
                        }
                    }
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final List getContent() {
        // Returns the stored list itself, so changes made through it show up in this model's
        // equality and hash.
        return this.content;
    }

    @Override
    public final HomeFeedWidgetKeyUiModel getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        int hash = this.key.hashCode();
        // The key hash times 31 is folded with the list by MiscUtils.combineListHash, and the
        // interval's Long.hashCode is added last.
        int combined = MiscUtils.combineListHash(this.content, hash * 31, 31);
        return Long.hashCode(this.interval) + combined;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("HomeFeedStockIndexWidgetUiModel(key=");
        builder.append(this.key);
        builder.append(", content=");
        builder.append(this.content);
        builder.append(", interval=");
        return FragmentEffectUtils.appendLongAndText(this.interval, ")", builder);
    }
}
