/*
 * Immutable UI model for one bot menu entry: a string key, a position index, an icon URL and a
 * quick reply. The constructor computes text once from a BotMessageKeyUiModel built from key, plus
 * index, and getCategory returns it; getLabel returns key. equals and hashCode use key, index,
 * iconUrl and quickReply but leave text out.
 */
package unnamed;

import net.daum.android.daum.features.bot.model.common.BotMessageKeyUiModel;

public final class BotMenuMessageUiModel extends KeyedItem3 {
    public final String key;
    public final int index;
    public final String iconUrl;
    public final QuickReplyUiModel quickReply;
    public final String text;

    public BotMenuMessageUiModel(String key, int index, String iconUrl, QuickReplyUiModel quickReply) {
        // key and iconUrl must be non-null, because getClass throws NullPointerException on null.
        // quickReply is not checked here, but equals and hashCode both dereference it.
        key.getClass();
        iconUrl.getClass();
        this.key = key;
        this.index = index;
        this.iconUrl = iconUrl;
        this.quickReply = quickReply;
        this.text = describe(new BotMessageKeyUiModel(key), index);
    }

    @Override
    public final String getLabel() {
        return key;
    }

    @Override
    public final String getCategory() {
        return text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BotMenuMessageUiModel) {
                BotMenuMessageUiModel other = (BotMenuMessageUiModel) obj;
                if (!UiComposablesKt.areEqual(key, other.key) || this.index != other.index || !UiComposablesKt.areEqual(iconUrl, other.iconUrl) || !quickReply.equals(other.quickReply)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = key.hashCode();
        // The hash starts from key.hashCode() times 31, folds in index and then iconUrl through
        // the helper calls, and adds quickReply's hash last.
        return quickReply.hashCode() + HashUtils.hashString(StringBuilderUtils.hashInt(index, result * 31, 31), 31, iconUrl);
    }

    @Override
    public final String toString() {
        String formattedKey = BotMessageKeyUiModel.formatValue(key);
        return StringConcat.builderOf("BotMenuMessageUiModel(key=", index, formattedKey, ", index=", ", iconUrl=") + iconUrl + ", quickReply=" + quickReply + ")";
    }
}
