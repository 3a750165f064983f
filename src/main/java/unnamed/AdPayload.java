/*
 * Bundles an ads info object with an AdComponent so both can be passed around as one immutable
 * value.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbvk;

public final class AdPayload {
    public final zzbvk info;
    public final AdComponent component;

    public AdPayload(zzbvk zzbvkVar, AdComponent adComponent) {
        this.info = zzbvkVar;
        this.component = adComponent;
    }
}
