/*
 * Immutable value that pairs a feed slot key with a current page and a total page count. getModel
 * returns the key; equals, hashCode and toString cover all three fields.
 */
package unnamed;

public final class RefreshState implements ModelProvider {
    public final int currentPage;
    public final HomeFeedSlotKeyModel slotKey;
    public final int totalPage;

    @Override
    public final HomeFeedSlotKeyModel getModel() {
        return this.slotKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // slotKey must be non-null: equals and hashCode call methods on it directly.
            return (obj instanceof RefreshState) && this.slotKey.equals(((RefreshState) obj).slotKey) && this.currentPage == ((RefreshState) obj).currentPage && this.totalPage == ((RefreshState) obj).totalPage;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The key's hash times 31 is combined with currentPage through hashStep, and totalPage's
        // hash is added last.
        return Integer.hashCode(this.totalPage) + StringBuilderUtils.hashStep(this.currentPage, this.slotKey.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // Prints "Refresh" rather than the class name. Example: key K, page 1 of 3 gives
        // "Refresh(slotKey=K, currentPage=1, totalPage=3)".
        StringBuilder sb = new StringBuilder("Refresh(slotKey=");
        sb.append(this.slotKey);
        sb.append(", currentPage=");
        sb.append(this.currentPage);
        sb.append(", totalPage=");
        return StringConcat.appendIntAndText(sb, this.totalPage, ")");
    }

    public RefreshState(HomeFeedSlotKeyModel homeFeedSlotKeyModel, int i, int i2) {
        this.slotKey = homeFeedSlotKeyModel;
        this.currentPage = i;
        this.totalPage = i2;
    }
}
