/*
 * Bot message carrying a key and a pair of quick replies. Its text is computed once in the
 * constructor from the key, while equality and hashing use only key and replies.
 */
package unnamed;

import net.daum.android.daum.features.bot.model.common.BotMessageKeyUiModel;

public final class DualQuickReplyMessage extends BotMessage {
	public final String key;
	public final Pair2 quickReplies;
	public final String text;

	public DualQuickReplyMessage(String key, Pair2 quickReplies) {
		// Throws on a null key before any text is derived from it.
		key.getClass();
		this.key = key;
		this.quickReplies = quickReplies;
		// text is fixed here and never recomputed, so later reads of getText stay the same.
		this.text = createText(new BotMessageKeyUiModel(key));
	}

	@Override
	public String getKey() {
		return this.key;
	}

	@Override
	public String getText() {
		return this.text;
	}

	@Override
	public boolean equals(Object object) {
		if (this != object) {
			if (object instanceof DualQuickReplyMessage) {
				DualQuickReplyMessage that = (DualQuickReplyMessage) object;
				if (UiComposablesKt.areEqual(this.key, that.key) && this.quickReplies.equals(that.quickReplies)) return true;
			}
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// text is left out of the hash, just as it is left out of equals; it is derived from key
		// at construction.
		int keyHash = key.hashCode();
		Pair2 replies = quickReplies;
		return replies.hashCode() + keyHash * 31;
	}

	@Override
	public String toString() {
		return "Dual(key=" + BotMessageKeyUiModel.formatValue(key) + ", quickReplies=" + quickReplies + ")";
	}
}
