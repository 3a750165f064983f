/*
 * Serializable model holding an optional share link. Equality, hashing and toString are all based
 * on that single link.
 */
package unnamed;

@WithSerializer
public final class CommunityUserLinksApiModel {
    public static final CommunityUserLinksApiModelCompanion Companion = new CommunityUserLinksApiModelCompanion();
    public final HrefLinkApiModel shareLink;

    /**
     * Bit 0 of i marks the link as present: i = 0 stores null even when a link is passed, and i =
     * 1 keeps it.
     */
    public CommunityUserLinksApiModel(int i, HrefLinkApiModel hrefLinkApiModel) {
        if ((i & 1) == 0) {
            this.shareLink = null;
        } else {
            this.shareLink = hrefLinkApiModel;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommunityUserLinksApiModel)) {
            return false;
        }
        CommunityUserLinksApiModel communityUserLinksApiModel = (CommunityUserLinksApiModel) obj;
        if (UiComposablesKt.areEqual(this.shareLink, communityUserLinksApiModel.shareLink)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        HrefLinkApiModel hrefLinkApiModel = this.shareLink;
        if (hrefLinkApiModel == null) {
            return 0;
        }
        // The hash uses only the link's href; a missing link hashes to 0.
        return hrefLinkApiModel.href.hashCode();
    }

    @Override
    public final String toString() {
        // The label reads shareUrl although the field is shareLink.
        return "CommunityUserLinksApiModel(shareUrl=" + this.shareLink + ")";
    }
}
