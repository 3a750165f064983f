/*
 * Holds banner ad options as a value whose equality and hash rest on that single field.
 */
package unnamed;

public final class BannerAdMutableParam {
    public final BannerAdOptions bannerAdOptions;

    public BannerAdMutableParam(BannerAdOptions bannerAdOptions) {
        this.bannerAdOptions = bannerAdOptions;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BannerAdMutableParam)) {
            return false;
        }
        BannerAdMutableParam bannerAdMutableParam = (BannerAdMutableParam) obj;
        // Options are compared by reference, so two params holding separate but equal option
        // objects are unequal.
        if (this.bannerAdOptions != bannerAdMutableParam.bannerAdOptions) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 961 is 31 squared; a null bannerAdOptions throws here, and equal references always give
        // equal hashes, matching equals.
        return this.bannerAdOptions.hashCode() * 961;
    }

    @Override
    public String toString() {
        // clickHandler and userShowInterestListener always print as null, since the class holds no
        // such fields.
        return "BannerAdMutableParam(bannerAdOptions=" + this.bannerAdOptions + ", clickHandler=" + ((Object) null) + ", userShowInterestListener=" + ((Object) null) + ')';
    }
}
