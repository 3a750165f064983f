/*
 * Immutable UI model for a breaking-news feed slot: a slot key, a list of news entries and a
 * rolling interval in milliseconds, exposed through KeyedEntry with fixed spacing and visibility.
 * Equality, hashing and text form all use the same three fields, so two instances with an equal
 * key, equal list contents and the same interval are interchangeable.
 */
package unnamed;

import java.util.List;

import net.daum.android.daum.ui.main.model.home.feed.HomeFeedSlotKeyUiModel;

public final class HomeFeedBreakingNewsSlotUiModel implements KeyedEntry {
    public final HomeFeedSlotKeyUiModel key;
    public final List breakingNews;
    public final long rollingIntervalMs;

    public HomeFeedBreakingNewsSlotUiModel(HomeFeedSlotKeyUiModel homeFeedSlotKeyUiModel, List list, long j) {
        this.key = homeFeedSlotKeyUiModel;
        this.breakingNews = list;
        this.rollingIntervalMs = j;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once; otherwise only another instance of this class with an
        // equal key, list and interval matches.
        if (this != obj) {
            if (obj instanceof HomeFeedBreakingNewsSlotUiModel) {
                HomeFeedBreakingNewsSlotUiModel homeFeedBreakingNewsSlotUiModel = (HomeFeedBreakingNewsSlotUiModel) obj;
                if (this.key.equals(homeFeedBreakingNewsSlotUiModel.key) && this.breakingNews.equals(homeFeedBreakingNewsSlotUiModel.breakingNews) && this.rollingIntervalMs == homeFeedBreakingNewsSlotUiModel.rollingIntervalMs) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final float getSpacingDp() {
        // Spacing is a constant 8 dp whatever the contents.
        return 8.0f;
    }

    @Override
    public final HomeFeedSlotKeyUiModel getKey() {
        return this.key;
    }

    @Override
    public final boolean isHidden() {
        // This slot never reports itself hidden, even with an empty news list.
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields that equals compares, so equal instances hash alike.
        return Long.hashCode(this.rollingIntervalMs) + StringConcat.mixHash(this.key.hashCode() * 31, 31, this.breakingNews);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("HomeFeedBreakingNewsSlotUiModel(key=");
        stringBuilder.append(this.key);
        stringBuilder.append(", breakingNews=");
        stringBuilder.append(this.breakingNews);
        stringBuilder.append(", rollingIntervalMs=");
        return FragmentEffectUtils.appendLongAndText(this.rollingIntervalMs, ")", stringBuilder);
    }
}
