/*
 * Holds two optional links, searchFeedback and shareUrl. The constructor's seen bitmask decides
 * which arguments are kept. Equality, hashing and toString cover both links and accept null for
 * either one.
 */
package unnamed;

import android.annotation.SuppressLint;

@shf
@SuppressLint({"UnsafeOptInUsageError"})
public final class ContentLinksApiModel {
    public static final ContentLinksApiModelCompanion Companion;
    public final HrefLinkApiModel searchFeedback;
    public final HrefLinkApiModel shareUrl;

    static {
        Companion = new ContentLinksApiModelCompanion();
    }

    // Bit 1 of seen keeps searchFeedback and bit 2 keeps shareUrl; a clear bit stores null
    // whatever was passed. Example: seen = 2 keeps only shareUrl, and seen = 3 keeps both.
    public ContentLinksApiModel(int seen, HrefLinkApiModel searchFeedback, HrefLinkApiModel shareUrl) {
        if((seen & 1) == 0) {
            this.searchFeedback = null;
        }
        else {
            this.searchFeedback = searchFeedback;
        }
        if((seen & 2) == 0) {
            this.shareUrl = null;
            return;
        }
        this.shareUrl = shareUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ContentLinksApiModel)) {
            return false;
        }
        if(!d5a.k(this.searchFeedback, ((ContentLinksApiModel)other).searchFeedback)) {
            return false;
        }
        return d5a.k(this.shareUrl, ((ContentLinksApiModel)other).shareUrl) ? true : false;
    }

    @Override
    public final int hashCode() {
        // Only each link's href is hashed, with 0 for a missing link, and the two results are
        // combined as 31 * feedback hash + share hash; two absent links therefore hash to 0.
        int shareHash = 0;
        HrefLinkApiModel feedback = this.searchFeedback;
        int feedbackHash = feedback == null ? 0 : feedback.href.hashCode();
        HrefLinkApiModel share = this.shareUrl;
        if(share != null) {
            shareHash = share.href.hashCode();
        }
        return shareHash + feedbackHash * 0x1F;
    }

    @Override
    public final String toString() {
        return "ContentLinksApiModel(searchFeedback=" + this.searchFeedback + ", shareUrl=" + this.shareUrl + ")";
    }
}
