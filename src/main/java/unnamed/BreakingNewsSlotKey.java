/*
 * Identifies one article within a breaking news home feed slot by pairing the slot key with the
 * article's index. Equality and hashing use both values, while getModel exposes only the slot key.
 */
package unnamed;

public final class BreakingNewsSlotKey implements ModelProvider {
    public final HomeFeedSlotKeyModel slotKey;
    public final int articleIndex;

    public BreakingNewsSlotKey(HomeFeedSlotKeyModel slotKey, int articleIndex) {
        this.slotKey = slotKey;
        this.articleIndex = articleIndex;
    }

    @Override
    public final HomeFeedSlotKeyModel getModel() {
        return this.slotKey;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other ? true : other instanceof BreakingNewsSlotKey && this.slotKey.equals(((BreakingNewsSlotKey)other).slotKey) && this.articleIndex == ((BreakingNewsSlotKey)other).articleIndex;
    }

    @Override
    public final int hashCode() {
        // This equals the slot hash times 31 plus the index, so a slot hash of 2 and an index of 3
        // give 65.
        return Integer.hashCode(this.articleIndex) + this.slotKey.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return "BreakingNews(slotKey=" + this.slotKey + ", articleIndex=" + this.articleIndex + ")";
    }
}
