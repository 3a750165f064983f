/*
 * Serializable value holding a banner's image URL, alt text and landing URL, each of which may be
 * null. The constructor keeps a field only when its mask bit is set, and equals, hashCode and
 * toString all use the three fields in the same order.
 */
package unnamed;

import android.annotation.SuppressLint;

@WithSerializer
@SuppressLint({"UnsafeOptInUsageError"})
public final class CommunityFeedImageBanner {

    public static final BannerCompanion Companion = new BannerCompanion();

    public final String altText;

    public final String landingUrl;

    public final String imageUrl;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommunityFeedImageBanner)) {
            return false;
        }
        CommunityFeedImageBanner communityFeedImageBanner = (CommunityFeedImageBanner) obj;
        return ObjectChecks.areEqual(this.imageUrl, communityFeedImageBanner.imageUrl) && ObjectChecks.areEqual(this.altText, communityFeedImageBanner.altText) && ObjectChecks.areEqual(this.landingUrl, communityFeedImageBanner.landingUrl);
    }

    public int hashCode() {
        String str = this.imageUrl;
        int i10 = 0;
        // A null field hashes as 0, and the running value is multiplied by 31 before each
        // following field is added, in the same order equals uses.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.altText;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.landingUrl;
        if (str3 != null) {
            i10 = str3.hashCode();
        }
        return hashCode2 + i10;
    }

    public String toString() {
        String str = this.imageUrl;
        String str2 = this.altText;
        return StringParts.concat(StringConcat.concat("CommunityFeedImageBanner(imageUrl=", str, ", altText=", str2, ", landingUrl="), this.landingUrl, ")");
    }

    // Each bit of the mask tells whether the matching field was present.
    public CommunityFeedImageBanner(String str, int i10, String str2, String str3) {
        // Mask 5 (bits 1 and 4) keeps imageUrl and landingUrl and leaves altText null; altText
        // comes from the third parameter, not the second.
        if ((i10 & 1) == 0) {
            this.imageUrl = null;
        } else {
            this.imageUrl = str;
        }
        if ((i10 & 2) == 0) {
            this.altText = null;
        } else {
            this.altText = str2;
        }
        if ((i10 & 4) == 0) {
            this.landingUrl = null;
        } else {
            this.landingUrl = str3;
        }
    }
}
