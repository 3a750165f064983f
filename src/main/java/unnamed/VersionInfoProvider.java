/*
 * Factory that pairs version info from its holder with the shared default executor. Each
 * provideValue call builds a new VersionedExecutor.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class VersionInfoProvider implements Marker3
{
    public final ValueProvider10 provider;

    public VersionInfoProvider(final VersionInfoHolder versionInfoHolder) {
        // The field has the broader provider type, but provideValue casts it back to
        // VersionInfoHolder; the constructor only accepts that type.
        this.provider = versionInfoHolder;
    }

    @Override
    public final VersionedExecutor provideValue() {
        final VersionInfoParcel versionInfo = ((VersionInfoHolder)this.provider).getVersionInfo();
        final BackgroundExecutor defaultExecutor = ThreadPools.defaultExecutor;
        // The shared executor goes through the not-null check before it is wrapped.
        UiHelpers2.checkProvidesNotNull(defaultExecutor);
        return new VersionedExecutor(versionInfo, defaultExecutor);
    }
}
