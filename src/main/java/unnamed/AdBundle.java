/*
 * Value holder that pairs an ad unit id with its list of ads, compared and hashed by both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class AdBundle {
    public final String adUnitId;

    public final ArrayList ads;

    public AdBundle(String adUnitId, ArrayList ads) {
        this.adUnitId = adUnitId;
        this.ads = ads;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdBundle)) {
            return false;
        }
        AdBundle ad = (AdBundle) obj;

        // The id may be null on either side, but ads must be non-null here or this throws.
        return Intrinsics.areEqual(this.adUnitId, ad.adUnitId) && this.ads.equals(ad.ads);
    }

    public final int hashCode() {
        String id = this.adUnitId;
        // Computed as 31 × id hash + ads hash, with a null id counting as 0. For example, a null
        // id with an empty list gives 1, the empty list's hash.
        return this.ads.hashCode() + ((id == null ? 0 : id.hashCode()) * 31);
    }

    public final String toString() {
        return "Ad(adUnitId=" + this.adUnitId + ", ads=" + this.ads + ")";
    }

}
