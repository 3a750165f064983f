/*
 * Slot click action for a keyword. It exposes the keyword's slot key and compares instances by
 * keyword key alone.
 */
package unnamed;

public final class KeywordClick implements SlotClickAction {
    public final KeywordKey keywordKey;
    public final HomeFeedSlotKeyModel slotKey;

    public KeywordClick(KeywordKey keywordKey) {
        this.keywordKey = keywordKey;
        // The slot key is read once at construction, and a null keywordKey throws
        // NullPointerException here.
        this.slotKey = keywordKey.slotKey;
    }

    @Override
    public final HomeFeedSlotKeyModel slotKey() {
        return this.slotKey;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof KeywordClick) && this.keywordKey.equals(((KeywordClick) obj).keywordKey);
        }
        return true;
    }

    public final int hashCode() {
        return this.keywordKey.hashCode();
    }

    public final String toString() {
        return "KeywordClick(keywordKey=" + this.keywordKey + ")";
    }
}
