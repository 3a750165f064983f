/*
 * Keeps the last seen connection and Wi-Fi state in one shared instance. The app registers
 * receiver with intentFilter and calls startMonitoring to record a baseline. Each broadcast then
 * re-reads the state through ConnectivityManagerUtils, compares it with that baseline and tells
 * every listener what changed. The static checks read the current state directly and ignore the
 * stored state. Several methods are alternate names that forward to one implementation.
 */
package net.daum.android.framework.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The network state of the app: static checks (through ConnectivityManagerUtils) and, while the
 * app monitors (receiver registered with intentFilter, then startMonitoring), the listeners that
 * hear when the network comes or goes and when it switches between Wi-Fi and mobile.
 */
public final class NetworkManager {

    public interface NetworkListener {
        void onNetworkChanged(boolean isConnected);

        void onNetworkTypeChanged(boolean isWifi);
    }

    private static final NetworkManager INSTANCE = new NetworkManager();

    @SuppressWarnings("deprecation")
    public final IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);

    /**
     * Every connectivity broadcast goes to onConnectivityChanged.
     */
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onConnectivityChanged();
        }
    };

    /**
     * Listeners are called over a snapshot of the list, so one can add or remove listeners from
     * inside its callback.
     */
    private final CopyOnWriteArrayList<NetworkListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Both stay false until startMonitoring runs; without it, the first broadcast on a live
     * network reports a change.
     */
    private boolean connected;
    private boolean wifi;

    private NetworkManager() {
    }

    public static NetworkManager getInstance() {
        return INSTANCE;
    }

    /** Takes the current state as the one later changes are measured against. */
    public synchronized void startMonitoring() {
        connected = isNetworkConnected();
        wifi = isNetworkWifi();
    }

    public void addListener(NetworkListener listener) {
        if (listener != null) {
            // A null listener and a listener already in the list are both ignored.
            listeners.addIfAbsent(listener);
        }
    }

    public void removeListener(NetworkListener listener) {
        listeners.remove(listener);
    }

    public void addNetworkListener(NetworkListener listener) {
        addListener(listener);
    }

    public void removeNetworkListener(NetworkListener listener) {
        removeListener(listener);
    }

    public void registerListener(NetworkListener listener) {
        addListener(listener);
    }

    public void unregisterListener(NetworkListener listener) {
        removeListener(listener);
    }

    void onConnectivityChanged() {
        boolean nowConnected = isNetworkConnected();
        boolean nowWifi = isNetworkWifi();
        boolean connectionChanged;
        boolean typeChanged;
        // Only the compare-and-store runs under the lock, so each change is seen as a change by
        // one broadcast alone.
        synchronized (this) {
            connectionChanged = nowConnected != connected;
            typeChanged = nowWifi != wifi;
            connected = nowConnected;
            wifi = nowWifi;
        }
        // Outside the lock, each listener hears the connection change first, then the type change.
        // Moving from Wi-Fi to mobile while still connected calls only
        // onNetworkTypeChanged(false). Losing Wi-Fi with no other network calls both.
        for (NetworkListener listener : listeners) {
            if (connectionChanged) {
                listener.onNetworkChanged(nowConnected);
            }
            if (typeChanged) {
                listener.onNetworkTypeChanged(nowWifi);
            }
        }
    }

    public static boolean isNetworkConnected() {
        return ConnectivityManagerUtils.isNetworkConnected();
    }

    public static boolean isConnected() {
        return isNetworkConnected();
    }

    public static boolean isConnect() {
        return isNetworkConnected();
    }

    public static boolean isNetworkAvailable() {
        return isNetworkConnected();
    }

    public static boolean isNotConnected() {
        return !isNetworkConnected();
    }

    public static boolean isNetworkUnavailable() {
        return !isNetworkConnected();
    }

    public static boolean isNetworkWifi() {
        return ConnectivityManagerUtils.isNetworkWifi();
    }

    public static boolean isWifiConnected() {
        // True only while a network is up and it is Wi-Fi.
        return isNetworkConnected() && isNetworkWifi();
    }

    /** Shows the disconnection message when there is no network; returns whether it did. */
    public static boolean showMesageIfNetworkDisconnected() {
        return ConnectivityManagerUtils.showMesageIfNetworkDisconnected();
    }

    public static boolean checkConnection() {
        return showMesageIfNetworkDisconnected();
    }

    public static void showNetworkDisconnectionToast() {
        ConnectivityManagerUtils.showNetworkDisconnectionToast();
    }

    public static void showConnectionError() {
        showNetworkDisconnectionToast();
    }
}
