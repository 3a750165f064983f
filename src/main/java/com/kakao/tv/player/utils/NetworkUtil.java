/*
 * Classifies current connectivity by asking ConnectivityManager for mobile, Wi-Fi and WiMAX
 * network info, and offers convenience checks built on that result. getNetworkStatus prefers
 * Wi-Fi, treats mobile or WiMAX as _3G4G, and otherwise reports ERROR. isError and is3G4G each
 * call it afresh, so every check makes a new system query. The class also declares numeric error
 * codes and connection-type strings for callers.
 */
package com.kakao.tv.player.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network Utils
 */
public class NetworkUtil {

    public static final int ERROR_UNKNOWN = -1;
    public static final int ERROR_HOST_LOOKUP = -2;
    public static final int ERROR_UNSUPPORTED_AUTH_SCHEME = -3;
    public static final int ERROR_AUTHENTICATION = -4;
    public static final int ERROR_PROXY_AUTHENTICATION = -5;
    public static final int ERROR_ConNECT = -6;
    public static final int ERROR_IO = -7;
    public static final int ERROR_TIMEOUT = -8;
    public static final int ERROR_REDIRECT_LOOP = -9;
    public static final int ERROR_UNSUPPORTED_SCHEME = -10;
    public static final int ERROR_FAILED_SSL_HANDSHAKE = -11;
    public static final int ERROR_BAD_URL = -12;
    public static final int ERROR_FILE = -13;
    public static final int ERROR_FILE_NOT_FOUND = -14;
    public static final int ERROR_TOO_MANY_REQUESTS = -15;

    public static final String CONNECTION_TYPE_NONE = "none";
    public static final String CONNECTION_TYPE_WIFI = "wifi";
    public static final String CONNECTION_TYPE_MOBILE = "wwan";

    /**
     * getNetworkStatus returns only WIFI, _3G4G or ERROR; UNVALID is not produced here.
     */
    public enum NETWORK_STATUS {
        _3G4G, WIFI, ERROR, UNVALID
    }

    public static NETWORK_STATUS getNetworkStatus(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo mobileInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        boolean isMobileAvailable = false;
        boolean isWifiAvailable = false;
        boolean isMobileConnect = false;
        boolean isWifiConnect = false;

        boolean isWimaxAvailable = false;
        boolean isWimaxConnect = false;

        // getNetworkInfo can return null when the device has no such network type, and in that
        // case the flags stay false.
        if (mobileInfo != null) {
            isMobileConnect = mobileInfo.isConnectedOrConnecting();
            isMobileAvailable = mobileInfo.isAvailable();
        }

        if (wifiInfo != null) {
            isWifiConnect = wifiInfo.isConnectedOrConnecting();
            isWifiAvailable = wifiInfo.isAvailable();
        }

        // WiMAX is queried three times, and any exception from it is swallowed. Both WiMAX flags
        // then stay false, so the mobile and Wi-Fi result still stands.
        try {
            if (connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIMAX) != null) {
                isWimaxConnect = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIMAX).isConnectedOrConnecting();
                isWimaxAvailable = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIMAX).isAvailable();
            }
        } catch (Exception e) {
        }
        
        // A network counts only if it is both connected-or-connecting and available. For example,
        // Wi-Fi connecting while mobile is up still yields WIFI, because Wi-Fi is checked first.
        if (isWifiConnect
                && isWifiAvailable) {
            return NETWORK_STATUS.WIFI;
        } else if ((isMobileConnect
                && isMobileAvailable) || (isWimaxConnect
                && isWimaxAvailable)) {
            return NETWORK_STATUS._3G4G;
        } else {
            return NETWORK_STATUS.ERROR;
        }

    }

    public static boolean isError(Context context) {
        if (getNetworkStatus(context) == NETWORK_STATUS.ERROR) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean is3G4G(Context context) {
        if (getNetworkStatus(context) == NETWORK_STATUS._3G4G) {
            return true;
        } else {
            return false;
        }
    }
}
