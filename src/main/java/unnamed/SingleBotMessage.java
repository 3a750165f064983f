/*
 * Bot chat message holding one quick reply under a key, with an item key derived from the key
 * once, at construction.
 */
package unnamed;

import net.daum.android.daum.features.bot.model.common.BotMessageKeyUiModel;

public final class SingleBotMessage extends BotMessage {

    public final String key;

    public final BotQuickReply quickReply;
    public final String itemKey;

    public SingleBotMessage(String key, BotQuickReply quickReply) {
        // Both arguments must be non-null; getClass throws NullPointerException otherwise.
        key.getClass();
        quickReply.getClass();
        this.key = key;
        this.quickReply = quickReply;
        // itemKey comes from buildItemKey and is left out of equals and hashCode, which use only
        // key and quickReply.
        this.itemKey = buildItemKey(new BotMessageKeyUiModel(key));
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final String getItemKey() {
        return this.itemKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SingleBotMessage)) {
            return false;
        }
        SingleBotMessage singleBotMessage = (SingleBotMessage) obj;
        return d5a.k(this.key, singleBotMessage.key) && d5a.k(this.quickReply, singleBotMessage.quickReply);
    }

    @Override
    public final int hashCode() {
        return this.quickReply.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The key is formatted through BotMessageKeyUiModel.toStringImpl rather than printed raw.
        return "Single(key=" + BotMessageKeyUiModel.toStringImpl(this.key) + ", quickReply=" + this.quickReply + ")";
    }
}
