/*
 * Static helpers that read the active network from the application's ConnectivityManager.
 * isNetworkConnected is the base check, showMesageIfNetworkDisconnected builds on it to show a
 * short toast and tell the caller to stop, and isNetworkWifi looks only at the active network's
 * type.
 */
package net.daum.android.framework.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.DetailedState;
import android.widget.Toast;

import net.daum.android.daum.DaumApplication;
import net.daum.android.daum.R;

public final class ConnectivityManagerUtils {

    public static boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) DaumApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network, or one that is not connected, counts as offline before the detailed
        // state is read.
        if (info == null || !info.isConnected()) {
            return false;
        }
        DetailedState stat = info.getDetailedState();
        return stat == DetailedState.CONNECTED;
    }

    /**
     * Returns true when offline, after showing the toast, so a caller can bail out with a single
     * if; when connected it returns false and shows nothing.
     */
    public static boolean showMesageIfNetworkDisconnected() {
        if(!isNetworkConnected()) {
            ConnectivityManagerUtils.showNetworkDisconnectionToast();
            return true;
        }

        return false;
    }

    public static void showNetworkDisconnectionToast() {
        Toast.makeText(DaumApplication.getInstance(), R.string.error_network_message, Toast.LENGTH_SHORT).show();
    }

    public static boolean isNetworkWifi() {
        ConnectivityManager cm = (ConnectivityManager) DaumApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        if(cm != null) {
            NetworkInfo info = cm.getActiveNetworkInfo();
            // Only the type is checked here, not whether the Wi-Fi network is connected.
            if(info != null && info.getType() == ConnectivityManager.TYPE_WIFI) {
                return true;
            }
        }
        return false;
    }
}
