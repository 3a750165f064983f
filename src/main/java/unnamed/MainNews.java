/*
 * Immutable news record built from a bit mask that says which serialized fields were present, with
 * value equality over all six data fields. createDt and createdDateIntervalMs must be present.
 * contentId, mobileLink, pcLink and meta become null when absent, so equals, hashCode and toString
 * treat those four as nullable. The serializer's descriptor is used only to report missing fields.
 */
package unnamed;

@WithSerializer
public final class MainNews {
    public static final MainNewsCompanion Companion = new MainNewsCompanion();
    public final String contentId;
    public final long createDt;
    public final long createdDateIntervalMs;
    public final NewsMeta meta;
    public final String mobileLink;
    public final String pcLink;

    /**
     * Bit 1 is contentId, 2 mobileLink, 4 pcLink, 8 createDt, 16 meta and 32
     * createdDateIntervalMs; a clear optional bit stores null whatever argument was passed.
     */
    public MainNews(int seenMask, String contentId, String mobileLink, String pcLink, long createDt, NewsMeta meta, long createdDateIntervalMs) {
        // createDt and createdDateIntervalMs are required fields
        if (40 != (seenMask & 40)) {
            // Reached when bit 8 or bit 32 is clear: seenMask 9 gives 9 & 40 = 8 and fails, while
            // seenMask 41 gives 40 and passes; the throw that follows keeps construction from
            // finishing.
            ComposeUiUtils.throwMissingFieldException(seenMask, 40, MainNewsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seenMask & 1) == 0) {
            this.contentId = null;
        } else {
            this.contentId = contentId;
        }
        if ((seenMask & 2) == 0) {
            this.mobileLink = null;
        } else {
            this.mobileLink = mobileLink;
        }
        if ((seenMask & 4) == 0) {
            this.pcLink = null;
        } else {
            this.pcLink = pcLink;
        }
        this.createDt = createDt;
        if ((seenMask & 16) == 0) {
            this.meta = null;
        } else {
            this.meta = meta;
        }
        this.createdDateIntervalMs = createdDateIntervalMs;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainNews)) {
            return false;
        }
        MainNews mainNews = (MainNews) obj;
        // Strings and meta are compared through the null-tolerant areEqual, and the two longs by
        // value.
        if (!RuntimeChecks.areEqual(this.contentId, mainNews.contentId) || !RuntimeChecks.areEqual(this.mobileLink, mainNews.mobileLink) || !RuntimeChecks.areEqual(this.pcLink, mainNews.pcLink) || this.createDt != mainNews.createDt || !RuntimeChecks.areEqual(this.meta, mainNews.meta) || this.createdDateIntervalMs != mainNews.createdDateIntervalMs) {
            return false;
        }
        return true;
    }

    /**
     * The running hash is multiplied by 31 between fields, with null strings counting as zero;
     * createDt is folded in through Hashing.combineLong, and meta contributes the hash of its
     * contents field rather than its own hash.
     */
    public final int hashCode() {
        String contentId = this.contentId;
        int hash = (contentId == null ? 0 : contentId.hashCode()) * 31;
        String mobileLink = this.mobileLink;
        int withMobileLink = (hash + (mobileLink == null ? 0 : mobileLink.hashCode())) * 31;
        String pcLink = this.pcLink;
        int combineLong = Hashing.combineLong((withMobileLink + (pcLink == null ? 0 : pcLink.hashCode())) * 31, 31, this.createDt);
        NewsMeta newsMeta = this.meta;
        int withMeta = (combineLong + (newsMeta != null ? newsMeta.contents.hashCode() : 0)) * 31;
        return Long.hashCode(this.createdDateIntervalMs) + withMeta;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MainNews(contentId=");
        sb.append(this.contentId);
        sb.append(", mobileLink=");
        sb.append(this.mobileLink);
        sb.append(", pcLink=");
        sb.append(this.pcLink);
        sb.append(", createDt=");
        sb.append(this.createDt);
        sb.append(", meta=");
        sb.append(this.meta);
        sb.append(", createdDateIntervalMs=");
        return FragmentEffectUtils.appendLongAndText(this.createdDateIntervalMs, ")", sb);
    }
}
