/*
 * Lazy accessor bound to a MainActivity. The selector chosen at construction decides which
 * activity-derived value invoke returns, from ViewModel plumbing to device, network, preference
 * and package information.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import net.daum.android.daum.ui.main.MainActivity;

public final class MainActivityAccessor extends FunctionImpl implements Function0 {
    public final int selector;
    public final MainActivity activity;

    public MainActivityAccessor(MainActivity mainActivity, int i) {
        super(0);
        this.selector = i;
        this.activity = mainActivity;
    }

    /**
     * Each selector value maps to one fixed result. Values 9 and above all fall through to the
     * package-info branch.
     */
    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
            return this.activity.getDefaultViewModelProviderFactory();
            case 1:
            return this.activity.getViewModelStore();
            case 2:
            return this.activity.getDefaultViewModelCreationExtras();
            case 3:
            return this.activity;
            case 4:
            MainActivity mainActivity = this.activity;
            Object systemService = mainActivity.getSystemService("phone");
            TelephonyManager telephonyManager = systemService instanceof TelephonyManager ? (TelephonyManager) systemService : null;
            String networkOperatorName = telephonyManager != null ? telephonyManager.getNetworkOperatorName() : null;
            // Returns "UNKNOWN" when the phone service is not a TelephonyManager or when no
            // operator name is available.
            return networkOperatorName == null ? "UNKNOWN" : networkOperatorName;
            case 5:
            int i = this.activity.getResources().getConfiguration().orientation;
            // Maps the configuration values 1 to PORTRAIT and 2 to LANDSCAPE. Any other value maps
            // to UNKNOWN.
            return i != 1 ? i != 2 ? ScreenOrientation.UNKNOWN : ScreenOrientation.LANDSCAPE : ScreenOrientation.PORTRAIT;
            case 6:
            return this.activity.getResources().getDisplayMetrics();
            case 7:
            return MiscUtils5.getNetworkType(this.activity);
            case 8:
            // Mode 0 is MODE_PRIVATE.
            return this.activity.getSharedPreferences("KEY_PREF", 0);
            default:
            MainActivity mainActivity2 = this.activity;
            try {
                // On API 33 and above, the flags-object overload is used. Older versions pass
                // integer flags 0.
                if (Build.VERSION.SDK_INT >= 33) {
                    PackageInfo packageInfo = mainActivity2.getPackageManager().getPackageInfo(mainActivity2.getPackageName(), Api33Compat.packageInfoFlags());
                    packageInfo.getClass();
                    return packageInfo;
                }
                PackageInfo packageInfo2 = mainActivity2.getPackageManager().getPackageInfo(mainActivity2.getPackageName(), 0);
                packageInfo2.getClass();
                return packageInfo2;
            } catch (PackageManager.NameNotFoundException e) {
                // The checked NameNotFoundException propagates unchanged, because invoke cannot
                // declare it.
                throw sneakyThrow(e);
            }
        }
    }

    // Rethrows a checked exception unchanged from a method that declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
