/*
 * Builds an AppInfoSnapshot on each request from the ApplicationInfo and PackageInfo given by two
 * scoped providers and the Context given by a supplier.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

public final class AppInfoProvider implements ProviderFactory {
    public final ValueProvider10 applicationInfoProvider;
    public final ValueProvider10 packageInfoProvider;
    public final ValueProvider10 contextProvider;

    public AppInfoProvider(ScopedProvider scopedProvider, ScopedProvider scopedProvider2, ContextSupplier contextSupplier) {
        this.applicationInfoProvider = scopedProvider;
        this.packageInfoProvider = scopedProvider2;
        this.contextProvider = contextSupplier;
    }

    @Override
    public final AppInfoSnapshot provideValue() {
        // Nothing is cached here: every call asks all three sources again and creates a new
        // snapshot, with the constant 2 passed through as is. The cast to ContextSupplier holds
        // because the constructor only accepts one.
        ApplicationInfo applicationInfo = (ApplicationInfo) this.applicationInfoProvider.provideValue();
        PackageInfo packageInfo = (PackageInfo) this.packageInfoProvider.provideValue();
        Context context = ((ContextSupplier) this.contextProvider).getContext();
        return new AppInfoSnapshot(applicationInfo, 2, packageInfo, context);
    }
}
