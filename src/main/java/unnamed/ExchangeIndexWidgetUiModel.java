/*
 * Feed widget model that pairs a widget key with an ArrayList of content and a long timestamp. The
 * interface getters expose the key, content and timestamp. equals, hashCode and toString all cover
 * exactly these three fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ExchangeIndexWidgetUiModel implements FeedContent {

    public final HomeFeedWidgetKeyUiModel key;
    public final ArrayList content;
    public final long timestamp;

    public ExchangeIndexWidgetUiModel(HomeFeedWidgetKeyUiModel homeFeedWidgetKeyUiModel, ArrayList arrayList, long j) {
        this.key = homeFeedWidgetKeyUiModel;
        this.content = arrayList;
        this.timestamp = j;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (this != obj) {
            if (obj instanceof ExchangeIndexWidgetUiModel) {
                ExchangeIndexWidgetUiModel other = (ExchangeIndexWidgetUiModel) obj;
                // Fields are compared as key, then content, then timestamp. The content check uses
                // list equality, so the same elements in a different order are not equal.
                if (this.key.equals(other.key) && this.content.equals(other.content) && this.timestamp == other.timestamp) {
                    z = true;
                }
            }
            return z;
        }
        return true;
    }

    @Override
    public final List getContent() {
        return this.content;
    }

    @Override
    public final HomeFeedWidgetKeyUiModel getKey() {
        return this.key;
    }


    @Override
    public final int hashCode() {
        // The key's hash times 31 seeds the combination with the content list. The timestamp's
        // hash is then added, so objects equal under equals hash alike.
        int hashCodeCombineActions = MiscUtils.combineListHash(this.content, this.key.hashCode() * 31, 31);
        return Long.hashCode(this.timestamp) + hashCodeCombineActions;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HomeFeedExchangeIndexWidgetUiModel(key=");
        sb.append(this.key);
        sb.append(", content=");
        sb.append(this.content);
        // The timestamp is printed under the label "interval", followed by the closing
        // parenthesis.
        sb.append(", interval=");
        return FragmentEffectUtils.appendLongAndText(this.timestamp, ")", sb);
    }

}
