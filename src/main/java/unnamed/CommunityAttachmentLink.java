/*
 * Immutable link-attachment record with six optional strings and an optional deletable flag, built
 * from a presence bitmask plus values. A field whose bit is clear is stored as null, whatever
 * argument was passed. equals and hashCode cover all seven fields in constructor parameter order.
 * toString labels its output CommunityContentAttachmentLinkApiModel, which is the name log lines
 * will show.
 */
package unnamed;

import android.annotation.SuppressLint;

@WithSerializer
@SuppressLint("UnsafeOptInUsageError")
public final class CommunityAttachmentLink {
    public static final CommunityAttachmentLinkCompanion Companion = new CommunityAttachmentLinkCompanion();
    public final String domain;
    public final String id;
    public final String imageUrl;
    /**
     * Boxed so it can hold true, false, or null when the value was absent.
     */
    public final Boolean isAttachDeletable;
    public final String publisher;
    public final String title;
    public final String url;

    /**
     * Bits follow parameter order, not field declaration order: 1 id, 2 url, 4 title, 8 imageUrl,
     * 16 domain, 32 publisher, 64 isAttachDeletable. For example, seen0 = 3 keeps id and url and
     * sets the other five to null.
     */
    public CommunityAttachmentLink(int seen0, String id, String url, String title, String imageUrl, String domain, String publisher, Boolean isAttachDeletable) {
        if ((seen0 & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((seen0 & 2) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        if ((seen0 & 4) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seen0 & 8) == 0) {
            this.imageUrl = null;
        } else {
            this.imageUrl = imageUrl;
        }
        if ((seen0 & 16) == 0) {
            this.domain = null;
        } else {
            this.domain = domain;
        }
        if ((seen0 & 32) == 0) {
            this.publisher = null;
        } else {
            this.publisher = publisher;
        }
        if ((seen0 & 64) == 0) {
            this.isAttachDeletable = null;
        } else {
            this.isAttachDeletable = isAttachDeletable;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CommunityAttachmentLink)) {
            return false;
        }
        CommunityAttachmentLink communityAttachmentLink = (CommunityAttachmentLink) object;
        // Comparison runs through id, url, title, imageUrl, domain, publisher and
        // isAttachDeletable, and stops at the first difference.
        if (!Intrinsics.areEqual(this.id, communityAttachmentLink.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, communityAttachmentLink.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, communityAttachmentLink.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, communityAttachmentLink.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.domain, communityAttachmentLink.domain)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publisher, communityAttachmentLink.publisher)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isAttachDeletable, communityAttachmentLink.isAttachDeletable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.id;
        // Same 31-multiplier chain in parameter order, with null counting as 0; changing that
        // order changes the hash values produced.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.url;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.title;
        int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.imageUrl;
        int iHashCode4 = (iHashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.domain;
        int iHashCode5 = (iHashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.publisher;
        int iHashCode6 = (iHashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        Boolean bool = this.isAttachDeletable;
        return iHashCode6 + (bool != null ? bool.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CommunityContentAttachmentLinkApiModel(id=");
        // Null fields print as the word null.
        sb.append(this.id);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", title=");
        TextBuilders.appendFields(sb, this.title, ", imageUrl=", this.imageUrl, ", domain=");
        TextBuilders.appendFields(sb, this.domain, ", publisher=", this.publisher, ", isAttachDeletable=");
        sb.append(this.isAttachDeletable);
        sb.append(")");
        return sb.toString();
    }
}
