/*
 * Supplies the version info stored in a SignalsInitState, checked for null on every read; zzb
 * returns the same value.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class VersionInfoHolder implements Marker3 {

    public final SignalsInitState holder;

    public VersionInfoHolder(SignalsInitState holder) {
        this.holder = holder;
    }

    public final VersionInfoParcel getVersionInfo() {
        VersionInfoParcel versionInfo = this.holder.versionInfo;
        // The value is read from holder at call time, so the check runs on each call.
        UiHelpers2.checkProvidesNotNull(versionInfo);
        return versionInfo;
    }

    @Override
    public final Object zzb() {
        return this.getVersionInfo();
    }
}
