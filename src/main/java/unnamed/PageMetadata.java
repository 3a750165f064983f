/*
 * Serializable record of eleven page values: eight nullable strings, two nullable Booleans and the
 * primitive isScrapRestriction. Three constructors fill it: one from a deserialization mask, one
 * from explicit values, and a no-argument one that yields the all-absent state. ogImageUrl is the
 * only field that is not final, and equals and hashCode both read it. Changing it on an instance
 * held in a hash-based collection therefore leaves that instance stored under its old hash.
 */
package unnamed;

@WithSerializer
public final class PageMetadata {
    public static final PageMetadataCompanion Companion = new PageMetadataCompanion();
    public final String dgServiceKey;
    public final boolean isScrapRestriction;
    public final String ogTitle;
    public final String ogDescription;
    /**
     * Not final: unlike every other field, it can be reassigned after construction.
     */
    public String ogImageUrl;
    public final String pLink;
    public final String ogUrl;
    public final String dgPLink;
    public final String ogSiteName;
    public final Boolean dgHideHeader;
    public final Boolean dgHideFooter;

    // Deserialization constructor: bits of seen1 tell which values are present
    public PageMetadata(int seen1, String dgServiceKey, boolean isScrapRestriction, String ogTitle,
            String ogDescription, String ogImageUrl, String pLink, String ogUrl, String dgPLink, String ogSiteName,
            Boolean dgHideHeader, Boolean dgHideFooter) {
        // Bit n covers the n-th field in declaration order, with dgServiceKey as bit 0 (value 1).
        // Example: seen1 = 3 keeps dgServiceKey and isScrapRestriction and leaves the other nine
        // fields null.
        if ((seen1 & 1) == 0) {
            this.dgServiceKey = null;
        } else {
            this.dgServiceKey = dgServiceKey;
        }

        // A primitive boolean cannot hold null, so an absent isScrapRestriction falls back to
        // false.
        if ((seen1 & 2) == 0) {
            this.isScrapRestriction = false;
        } else {
            this.isScrapRestriction = isScrapRestriction;
        }

        if ((seen1 & 4) == 0) {
            this.ogTitle = null;
        } else {
            this.ogTitle = ogTitle;
        }

        if ((seen1 & 8) == 0) {
            this.ogDescription = null;
        } else {
            this.ogDescription = ogDescription;
        }

        if ((seen1 & 16) == 0) {
            this.ogImageUrl = null;
        } else {
            this.ogImageUrl = ogImageUrl;
        }

        if ((seen1 & 32) == 0) {
            this.pLink = null;
        } else {
            this.pLink = pLink;
        }

        if ((seen1 & 64) == 0) {
            this.ogUrl = null;
        } else {
            this.ogUrl = ogUrl;
        }

        if ((seen1 & 128) == 0) {
            this.dgPLink = null;
        } else {
            this.dgPLink = dgPLink;
        }

        if ((seen1 & 256) == 0) {
            this.ogSiteName = null;
        } else {
            this.ogSiteName = ogSiteName;
        }

        if ((seen1 & 512) == 0) {
            this.dgHideHeader = null;
        } else {
            this.dgHideHeader = dgHideHeader;
        }

        if ((seen1 & 1024) == 0) {
            this.dgHideFooter = null;
            return;
        }
        this.dgHideFooter = dgHideFooter;
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared in declaration order, the boolean with != and the rest with
        // UiComposablesKt.areEqual; the first mismatch returns false.
        if (this == other) {
            return true;
        } else if (!(other instanceof PageMetadata)) {
            return false;
        } else {
            PageMetadata that = (PageMetadata) other;
            if (!UiComposablesKt.areEqual(this.dgServiceKey, that.dgServiceKey)) {
                return false;
            } else if (this.isScrapRestriction != that.isScrapRestriction) {
                return false;
            } else if (!UiComposablesKt.areEqual(this.ogTitle, that.ogTitle)) {
                return false;
            } else if (!UiComposablesKt.areEqual(this.ogDescription, that.ogDescription)) {
                return false;
            } else if (!UiComposablesKt.areEqual(this.ogImageUrl, that.ogImageUrl)) {
                return false;
            } else if (!UiComposablesKt.areEqual(this.pLink, that.pLink)) {
                return false;
            } else if (!UiComposablesKt.areEqual(this.ogUrl, that.ogUrl)) {
                return false;
            } else if (!UiComposablesKt.areEqual(this.dgPLink, that.dgPLink)) {
                return false;
            } else if (!UiComposablesKt.areEqual(this.ogSiteName, that.ogSiteName)) {
                return false;
            } else if (!UiComposablesKt.areEqual(this.dgHideHeader, that.dgHideHeader)) {
                return false;
            } else {
                return UiComposablesKt.areEqual(this.dgHideFooter, that.dgHideFooter);
            }
        }
    }

    @Override
    public final int hashCode() {
        String dgServiceKey = this.dgServiceKey;
        // The first step passes the dgServiceKey hash (0 when null) times 31 to
        // HashUtils.mixBoolean together with isScrapRestriction. Each later step adds one field's
        // hash, 0 when null, and multiplies by 31; the last field is added without a multiply.
        int result = HashUtils.mixBoolean((dgServiceKey == null ? 0 : dgServiceKey.hashCode()) * 31, 31,
                isScrapRestriction);
        result = (result + (ogTitle == null ? 0 : ogTitle.hashCode())) * 31;
        result = (result + (ogDescription == null ? 0 : ogDescription.hashCode())) * 31;
        // The mutable field is read once into a local, so the null check and the hashCode call see
        // the same value.
        String ogImageUrl = this.ogImageUrl;
        result = (result + (ogImageUrl == null ? 0 : ogImageUrl.hashCode())) * 31;
        result = (result + (pLink == null ? 0 : pLink.hashCode())) * 31;
        result = (result + (ogUrl == null ? 0 : ogUrl.hashCode())) * 31;
        result = (result + (dgPLink == null ? 0 : dgPLink.hashCode())) * 31;
        result = (result + (ogSiteName == null ? 0 : ogSiteName.hashCode())) * 31;
        result = (result + (dgHideHeader == null ? 0 : dgHideHeader.hashCode())) * 31;
        return result + (dgHideFooter == null ? 0 : dgHideFooter.hashCode());
    }

    @Override
    public final String toString() {
        String ogImageUrl = this.ogImageUrl;
        // The text is labelled Meta rather than with the class name, and lists all eleven fields
        // in declaration order.
        StringBuilder builder = new StringBuilder("Meta(dgServiceKey=");
        builder.append(dgServiceKey);
        builder.append(", isScrapRestriction=");
        builder.append(isScrapRestriction);
        builder.append(", ogTitle=");
        DataClassUtils.appendPair(builder, ogTitle, ", ogDescription=", ogDescription, ", ogImageUrl=");
        DataClassUtils.appendPair(builder, ogImageUrl, ", pLink=", pLink, ", ogUrl=");
        DataClassUtils.appendPair(builder, ogUrl, ", dgPLink=", dgPLink, ", ogSiteName=");
        return builder.append(ogSiteName).append(", dgHideHeader=").append(dgHideHeader).append(", dgHideFooter=")
                .append(dgHideFooter).append(")").toString();
    }

    /**
     * Stores every argument as given, with no defaults and no checks.
     */
    public PageMetadata(String dgServiceKey, boolean isScrapRestriction, String ogTitle, String ogDescription,
            String ogImageUrl, String pLink, String ogUrl, String dgPLink, String ogSiteName, Boolean dgHideHeader,
            Boolean dgHideFooter) {
        this.dgServiceKey = dgServiceKey;
        this.isScrapRestriction = isScrapRestriction;
        this.ogTitle = ogTitle;
        this.ogDescription = ogDescription;
        this.ogImageUrl = ogImageUrl;
        this.pLink = pLink;
        this.ogUrl = ogUrl;
        this.dgPLink = dgPLink;
        this.ogSiteName = ogSiteName;
        this.dgHideHeader = dgHideHeader;
        this.dgHideFooter = dgHideFooter;
    }

    /**
     * Gives the same field values as the masked constructor with seen1 = 0: null for every string
     * and Boolean, and false for isScrapRestriction.
     */
    public PageMetadata() {
        this(null, false, null, null, null, null, null, null, null, null, null);
    }
}
