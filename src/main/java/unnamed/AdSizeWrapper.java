/*
 * Wraps one ad size value in a public final field so that it can travel as a Codec.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzs;

public final class AdSizeWrapper extends Codec {
    public final zzs adSize;

    public AdSizeWrapper(zzs adSize) {
        this.adSize = adSize;
    }
}
