/*
 * Immutable UI value for a looping home feed slot, made of a slot key, service and shortcut
 * titles, a shortcut URL and an item list, with equality based on content.
 */
package unnamed;

import net.daum.android.daum.ui.main.model.home.feed.HomeFeedSlotKeyUiModel;

public final class HomeFeedLoopSlot implements KeyedEntry {
    public final HomeFeedSlotKeyUiModel key;
    public final String serviceTitle;
    public final String shortcutTitle;
    public final String shortcutUrl;
    public final ItemList2 items;

    public HomeFeedLoopSlot(HomeFeedSlotKeyUiModel homeFeedSlotKeyUiModel, String str, String str2, String str3, ItemList2 itemList) {
        this.key = homeFeedSlotKeyUiModel;
        this.serviceTitle = str;
        this.shortcutTitle = str2;
        this.shortcutUrl = str3;
        this.items = itemList;
    }

    @Override
    public final boolean equals(Object obj) {
        // A same-reference check short-circuits to true; otherwise every field must match, and all
        // five fields must be non-null because equals is called on this object's values.
        if (this != obj) {
            if (!(obj instanceof HomeFeedLoopSlot)) {
                return false;
            }
            HomeFeedLoopSlot homeFeedLoopSlot = (HomeFeedLoopSlot) obj;
            if (!this.key.equals(homeFeedLoopSlot.key) || !this.serviceTitle.equals(homeFeedLoopSlot.serviceTitle) || !this.shortcutTitle.equals(homeFeedLoopSlot.shortcutTitle) || !this.shortcutUrl.equals(homeFeedLoopSlot.shortcutUrl) || !this.items.equals(homeFeedLoopSlot.items)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final HomeFeedSlotKeyUiModel getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        // Starts from the key hash times 31, folds in serviceTitle, shortcutTitle and shortcutUrl
        // through HashUtils.combine with 31, then adds the hash of the item list's inner items;
        // any null field throws here.
        return this.items.items.hashCode() + HashUtils.combine(HashUtils.combine(HashUtils.combine(this.key.hashCode() * 31, 31, this.serviceTitle), 31, this.shortcutTitle), 31, this.shortcutUrl);
    }

    @Override
    public final String toString() {
        StringBuilder sbS = Hashing.startToString("HomeFeedLoopSlotUiModel(key=", ", serviceTitle=", this.serviceTitle, ", shortcutTitle=", this.key);
        StringBuilderUtils.appendAll(sbS, this.shortcutTitle, ", shortcutUrl=", this.shortcutUrl, ", items=");
        sbS.append(this.items);
        sbS.append(")");
        return sbS.toString();
    }
}
