/*
 * Pairs a home-feed slot key with a content URL as a slot event, and compares instances by value
 * on both fields.
 */
package unnamed;

public final class ContentClick implements SlotEvent {
	public final String contentUrl;
	public final HomeFeedSlotKeyModel slotKey;

	public ContentClick(HomeFeedSlotKeyModel homeFeedSlotKeyModel, String str) {
		this.slotKey = homeFeedSlotKeyModel;
		this.contentUrl = str;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			if (!(obj instanceof ContentClick)) {
				return false;
			}
			ContentClick contentClick = (ContentClick) obj;
			// Neither field is null-checked, so a null slot key or URL on this object throws
			// NullPointerException here.
			if (!this.slotKey.equals(contentClick.slotKey) || !this.contentUrl.equals(contentClick.contentUrl)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Computes 31 times the slot key hash plus the URL hash, from the same two fields that
		// equals compares.
		return this.contentUrl.hashCode() + (this.slotKey.hashCode() * 31);
	}

	@Override
	public final String toString() {
		return "ContentClick(slotKey=" + this.slotKey + ", contentUrl=" + this.contentUrl + ")";
	}
}
