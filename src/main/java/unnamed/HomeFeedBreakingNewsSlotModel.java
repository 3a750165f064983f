/*
 * Immutable value holding one breaking-news home feed slot: its key, code, uiType, article list
 * and rolling interval in milliseconds. equals, hashCode and toString all use the same five
 * fields, so equal instances hash alike.
 */
package unnamed;

import java.util.ArrayList;

public final class HomeFeedBreakingNewsSlotModel implements HomeFeedSlotModel {
    public final HomeFeedSlotKeyModel key;
    public final String code;
    public final String uiType;
    public final ArrayList articles;
    public final long rollingIntervalMs;

    public HomeFeedBreakingNewsSlotModel(HomeFeedSlotKeyModel key, String code, String uiType, ArrayList articles, long rollingIntervalMs) {
        // Only uiType is null-checked here; getClass throws NullPointerException for null.
        uiType.getClass();
        this.key = key;
        this.code = code;
        this.uiType = uiType;
        this.articles = articles;
        this.rollingIntervalMs = rollingIntervalMs;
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
        if (other instanceof HomeFeedBreakingNewsSlotModel) {
            HomeFeedBreakingNewsSlotModel model = (HomeFeedBreakingNewsSlotModel) other;
            // uiType goes through ObjectUtils.areEqual while the other references call equals
            // directly, and the interval is compared by value.
            if (this.key.equals(model.key) && this.code.equals(model.code) && ObjectUtils.areEqual(this.uiType, model.uiType) && this.articles.equals(model.articles) && this.rollingIntervalMs == model.rollingIntervalMs) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String getCode() {
        return this.code;
    }

    @Override
    public final HomeFeedSlotKeyModel getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        // Starts from key.hashCode() times 31, folds in code, uiType and articles with factor 31
        // through the combine helpers, then adds Long.hashCode of the interval.
        return Long.hashCode(this.rollingIntervalMs) + ListHashUtils.combine(this.articles, HashUtils.combine(HashUtils.combine(this.key.hashCode() * 31, 31, this.code), 31, this.uiType), 31);
    }

    @Override
    public final String toString() {
        // The label pieces are appended in field order, with the interval last and followed by a
        // closing parenthesis.
        StringBuilder p = Hashing.startBuilder(this.key, "HomeFeedBreakingNewsSlotModel(key=", ", code=", this.code, ", uiType=");
        p.append(this.uiType);
        p.append(", articles=");
        p.append(this.articles);
        p.append(", rollingIntervalMs=");
        return FragmentEffectUtils.appendLongAndText(this.rollingIntervalMs, ")", p);
    }
}
