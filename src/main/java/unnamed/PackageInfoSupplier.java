/*
 * Supplies one of two values, built from a context and a scoped provider and picked by kind. Kind
 * 0 reads an ApplicationInfo from the provider and looks up that package's PackageInfo with flags
 * 0, returning null if the package is not found. Any other kind builds a BackgroundClient from the
 * context, a ClientConfig taken from the provider, and the shared default executor.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class PackageInfoSupplier implements Marker3 {
    public final int kind;
    public final ContextSupplier contextProvider;
    public final ScopedProvider valueProvider;

    public PackageInfoSupplier(ContextSupplier contextSupplier, ScopedProvider scopedProvider, int i) {
        this.kind = i;
        this.contextProvider = contextSupplier;
        this.valueProvider = scopedProvider;
    }

    @Override
    public final Object get() {
        PackageInfo packageInfo;
        switch (this.kind) {
            case 0:
                Context context = this.contextProvider.getContext();
                ApplicationInfo applicationInfo = (ApplicationInfo) this.valueProvider.provideValue();
                try {
                    packageInfo = AdvertisingIdHelper.forContext(context).getPackageInfo(0, applicationInfo.packageName);
                    return packageInfo;
                } catch (PackageManager.NameNotFoundException unused) {
                    // A missing package is not treated as an error here; callers receive null.
                    packageInfo = null;
                    return packageInfo;
                }
            default:
                Context context2 = this.contextProvider.getContext();
                ClientConfig config = (ClientConfig) this.valueProvider.provideValue();
                ExecutorHandle executor = ThreadPools.defaultExecutor;
                // The shared default executor goes through checkProvided before it is handed to
                // the client.
                ProvidedValueChecks.checkProvided(executor);
                return new BackgroundClient(context2, config, executor);
        }
    }
}
