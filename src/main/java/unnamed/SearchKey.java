/*
 * Search-action key combining an action name, a home-feed slot key and an item key, with equality
 * over all three fields and a 31-based hash.
 */
package unnamed;

public final class SearchKey implements SearchKeyProvider {
    public final String actionName;
    public final String itemKey;
    public final HomeFeedSlotKeyModel slotKey;

    /**
     * The arguments come in the order slot key, action name, item key, which differs from the
     * field order.
     */
    public SearchKey(HomeFeedSlotKeyModel slotKey, String actionName, String itemKey) {
        this.actionName = actionName;
        this.slotKey = slotKey;
        this.itemKey = itemKey;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(other instanceof SearchKey) {
            SearchKey key = (SearchKey)other;
            // itemKey is compared in a null-aware way, while actionName and slotKey are called
            // directly and must be non-null.
            return this.actionName.equals(key.actionName) && this.slotKey.equals(key.slotKey) && Intrinsics.areEqual(this.itemKey, key.itemKey);
        }
        return false;
    }

    @Override
    public final String getItemKey() {
        return this.itemKey;
    }

    @Override
    public final HomeFeedSlotKeyModel getSlotKey() {
        return this.slotKey;
    }

    @Override
    public final int hashCode() {
        // The hash is (actionName * 31 + slotKey) * 31 + itemKey, where each term is that field's
        // hashCode.
        return this.itemKey.hashCode() + (this.slotKey.hashCode() + this.actionName.hashCode() * 0x1F) * 0x1F;
    }

    @Override
    public final String toString() {
        return "Search(actionName=" + this.actionName + ", slotKey=" + this.slotKey + ", itemKey=" + this.itemKey + ")";
    }
}
