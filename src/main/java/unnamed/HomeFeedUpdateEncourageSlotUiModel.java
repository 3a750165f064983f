/*
 * Immutable feed slot model for an update prompt that holds a slot key, a text value and button
 * text; equality and hashing cover all three.
 */
package unnamed;

import net.daum.android.daum.ui.main.model.home.feed.HomeFeedSlotKeyUiModel;

public final class HomeFeedUpdateEncourageSlotUiModel implements KeyedEntry {
    public final HomeFeedSlotKeyUiModel key;
    public final Html2 text;
    public final String buttonText;

    public HomeFeedUpdateEncourageSlotUiModel(HomeFeedSlotKeyUiModel key, Html2 text, String buttonText) {
        // Only buttonText is null-checked here. equals and hashCode call methods on key and text,
        // so a null in either of those fails there instead.
        buttonText.getClass();
        this.key = key;
        this.text = text;
        this.buttonText = buttonText;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            return object instanceof HomeFeedUpdateEncourageSlotUiModel && this.key.equals(((HomeFeedUpdateEncourageSlotUiModel) object).key) && this.text.equals(((HomeFeedUpdateEncourageSlotUiModel) object).text) && UiComposablesKt.areEqual(this.buttonText, ((HomeFeedUpdateEncourageSlotUiModel) object).buttonText);
        }
        return true;
    }

    @Override
    public final HomeFeedSlotKeyUiModel getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        // Computed as ((key * 31) + text) * 31 + button. For example, hashes 1, 2 and 3 give (31 +
        // 2) * 31 + 3 = 1026.
        return this.buttonText.hashCode() + ((this.text.hashCode() + (this.key.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HomeFeedUpdateEncourageSlotUiModel(key=");
        sb.append(this.key);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", buttonText=");
        return StringBuilderUtils.appendTail(sb, this.buttonText, ")");
    }
}
