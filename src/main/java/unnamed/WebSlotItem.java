/*
 * Feed slot item for a web-rendered slot, holding its slot key, url, title and height; getSource
 * returns the slot key. Equality and hashing cover all four fields.
 */
package unnamed;

public final class WebSlotItem implements FeedSlotItem {

    public final HomeFeedSlotKeyModel slotKey;

    public final String url;

    public final String title;

    public final int height;

    /**
     * A null url or title throws here. slotKey is not checked, but equals, hashCode and toString
     * all dereference it.
     */
    public WebSlotItem(HomeFeedSlotKeyModel slotKey, String url, String title, int height) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(title, "title");
        this.slotKey = slotKey;
        this.url = url;
        this.title = title;
        this.height = height;
    }

    @Override
    public final HomeFeedSlotKeyModel getSource() {
        return this.slotKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebSlotItem)) {
            return false;
        }
        WebSlotItem webSlotItem = (WebSlotItem) other;
        // slotKey is compared with its own equals, so a null key throws here rather than returning
        // false.
        if (!this.slotKey.equals(webSlotItem.slotKey) || !Intrinsics.areEqual(this.url, webSlotItem.url) || !Intrinsics.areEqual(this.title, webSlotItem.title) || this.height != webSlotItem.height) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.height) + Hashing.combine(Hashing.combine(this.slotKey.hashCode() * 31, 31, this.url), 31, this.title);
    }

    @Override
    public final String toString() {
        // Prints as "Web(slotKey=…, url=…, title=…, height=…)".
        return ToStrings.start(this.slotKey, "Web(slotKey=", ", url=", this.url, ", title=").append(this.title).append(", height=").append(this.height).append(")")
                .toString();
    }
}
