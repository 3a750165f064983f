/*
 * Converts telephony display-info updates into a two-value network type for NetworkTypeMonitor.
 * Override types 3, 4 and 5 map to NETWORK_TYPE_5G_NSA, and every other value maps to
 * NETWORK_TYPE_4G.
 */
package unnamed;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

import java.util.concurrent.CopyOnWriteArrayList;

public final class DisplayInfoCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    @Override // android.telephony.TelephonyCallback.DisplayInfoListener
    public final void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
        // getClass throws NullPointerException if the system passes null.
        telephonyDisplayInfo.getClass();
        int overrideNetworkType = telephonyDisplayInfo.getOverrideNetworkType();
        // override types 3 to 5 are the NR (5G) variants
        boolean is5g = overrideNetworkType == 3 || overrideNetworkType == 4 || overrideNetworkType == 5;
        CopyOnWriteArrayList copyOnWriteArrayList = NetworkTypeMonitor.listeners;
        NetworkTypeMonitor.update(is5g ? NetworkType.NETWORK_TYPE_5G_NSA : NetworkType.NETWORK_TYPE_4G);
    }
}
