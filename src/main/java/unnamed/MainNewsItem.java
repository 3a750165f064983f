/*
 * Immutable news item holding a content id, mobile and PC links, a creation timestamp, metadata
 * and a millisecond interval. equals compares all six fields. hashCode combines them in the same
 * order with multiplier 31, counting null as 0, and toString prints them under the label MainNews.
 */
package unnamed;

public final class MainNewsItem {
    public final String contentId;
    public final String mobileLink;
    public final String pcLink;
    public final long createDt;
    public final NewsMeta2 meta;
    public final long createdDateIntervalMs;

    public MainNewsItem(String contentId, String mobileLink, String pcLink, long createDt, NewsMeta2 meta, long createdDateIntervalMs) {
        super();
        this.contentId = contentId;
        this.mobileLink = mobileLink;
        this.pcLink = pcLink;
        this.createDt = createDt;
        this.meta = meta;
        this.createdDateIntervalMs = createdDateIntervalMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof MainNewsItem)) {
            return false;
        }

        MainNewsItem item = (MainNewsItem) other;
        if (!UiComposablesKt.areEqual(this.contentId, item.contentId)) {
            return false;
        }

        if (!UiComposablesKt.areEqual(this.mobileLink, item.mobileLink)) {
            return false;
        }

        if (!UiComposablesKt.areEqual(this.pcLink, item.pcLink)) {
            return false;
        }

        // Both timestamps are primitive longs compared by value.
        if (this.createDt != item.createDt) {
            return false;
        }

        if (!UiComposablesKt.areEqual(this.meta, item.meta)) {
            return false;
        }

        return this.createdDateIntervalMs == item.createdDateIntervalMs;
    }

    @Override
    public final int hashCode() {
        String contentId = this.contentId;
        int hash = (contentId == null ? 0 : contentId.hashCode()) * 31;
        String mobileLink = this.mobileLink;
        int hash1 = (hash + (mobileLink == null ? 0 : mobileLink.hashCode())) * 31;
        String pcLink = this.pcLink;
        int hash2 = DataClassUtils.hashWith((hash1 + (pcLink == null ? 0 : pcLink.hashCode())) * 31, 31, this.createDt);
        NewsMeta2 meta = this.meta;
        // The meta contribution is the hash of its contents field rather than of meta itself; a
        // null meta adds 0.
        int hash3 = (hash2 + (meta != null ? meta.contents.hashCode() : 0)) * 31;
        // The interval enters last through Long.hashCode, which folds its high and low 32 bits
        // together.
        return Long.hashCode(this.createdDateIntervalMs) + hash3;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringConcat.builderOf("MainNews(contentId=", this.contentId, ", mobileLink=", this.mobileLink, ", pcLink=").append(this.pcLink)
                .append(", createDt=").append(this.createDt).append(", meta=").append(this.meta).append(", createdDateIntervalMs=");
        // The helper appends the interval and the closing parenthesis. Example: interval 1500 ends
        // the text with createdDateIntervalMs=1500).
        return FragmentEffectUtils.appendLongAndClose(this.createdDateIntervalMs, ")", builder);
    }
}
