/*
 * One ConnectivityManager.NetworkCallback serving several owners, where kind picks both the type
 * of target and how each network event updates it. Kind 0 informs an ErrorMapper on every event,
 * kind 1 keeps a NetworkStateTracker's state current, kind 2 posts availability to the main
 * thread, kind 3 watches private DNS settings, kind 4 stores the latest capabilities, and kinds 5
 * and 6 set an availability flag. Any event a kind does not handle goes to the platform's default
 * implementation, which does nothing.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkCallbackDispatcher extends ConnectivityManager.NetworkCallback {
    public final int kind;
    /**
     * Cast to the type that kind expects on every callback, so a target of the wrong type fails
     * with a ClassCastException at its first event.
     */
    public final Object target;

    public NetworkCallbackDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onAvailable(Network network) {
        switch (this.kind) {
            case 0:
                ErrorMapper.onNetworkChanged((ErrorMapper) this.target);
                return;
            case 2:
                // Runs the update on the main thread instead of the thread that delivered the
                // callback.
                Handlers.main().post(new NetworkAvailabilityTask(this, true, 2));
                return;
            case 5:
                ((NetworkMonitor) this.target).available.set(true);
                return;
            case 6:
                ConnectivityWatcher.setAvailable((ConnectivityWatcher) this.target, true);
                return;
            default:
                super.onAvailable(network);
                return;
        }
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        switch (this.kind) {
            case 0:
                ErrorMapper.onNetworkChanged((ErrorMapper) this.target);
                return;
            case 1:
                WidgetHost.logger().debug(NetworkStates.TAG, "Network capabilities changed: " + networkCapabilities);
                NetworkStateTracker tracker = (NetworkStateTracker) this.target;
                // Four capability checks build the new state, the third one negated.
                boolean hasCapability = networkCapabilities.hasCapability(12);
                boolean hasCapability2 = networkCapabilities.hasCapability(16);
                boolean z = !networkCapabilities.hasCapability(11);
                boolean hasCapability3 = networkCapabilities.hasCapability(18);
                tracker.setState(new NetworkState(hasCapability, hasCapability2, z, hasCapability3));
                return;
            case 4:
                // Uses the ResourceHolder class as the lock, the same lock as the clear in onLost.
                synchronized (ResourceHolder.class) {
                    ((ResourceHolder) this.target).holder = networkCapabilities;
                }
                return;
            default:
                super.onCapabilitiesChanged(network, networkCapabilities);
                return;
        }
    }

    @Override
    public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        switch (this.kind) {
            case 3:
                // For this kind the default implementation runs before the comparison.
                super.onLinkPropertiesChanged(network, linkProperties);
                PrivateDnsMonitor monitor = (PrivateDnsMonitor) this.target;
                // Acts only when the active flag or the server name differs from the stored pair.
                if (monitor.privateDnsActive != linkProperties.isPrivateDnsActive() || !UiComposablesKt.areEqual(monitor.privateDnsMode, linkProperties.getPrivateDnsServerName())) {
                    boolean isPrivateDnsActive = linkProperties.isPrivateDnsActive();
                    String privateDnsServerName = linkProperties.getPrivateDnsServerName();
                    boolean oldActive = monitor.privateDnsActive;
                    String oldServerName = monitor.privateDnsMode;
                    // Missing names are reported as "Unknown" in the telemetry event.
                    if (oldServerName == null) {
                        oldServerName = "Unknown";
                    }
                    // A null new name is replaced too, and this replaced value is what gets stored
                    // below.
                    if (privateDnsServerName == null) {
                        privateDnsServerName = "Unknown";
                    }
                    ErrorSink errorSink = monitor.callback;
                    // Without a callback the change is still stored, just not recorded.
                    if (errorSink != null) {
                        ((EventRecorder) errorSink).record(new TelemetryEvent("system", "device.event", MapsKt.mapOf(new Pair2[]{new Pair2("oldPrivateDnsActive", Boolean.valueOf(oldActive)), new Pair2("newPrivateDnsActive", Boolean.valueOf(isPrivateDnsActive)), new Pair2("oldPrivateDnsServerName", oldServerName), new Pair2("newPrivateDnsServerName", privateDnsServerName)}), null, 24));
                    }
                    monitor.privateDnsActive = isPrivateDnsActive;
                    monitor.privateDnsMode = privateDnsServerName;
                    return;
                }
                return;
            default:
                super.onLinkPropertiesChanged(network, linkProperties);
                return;
        }
    }

    @Override
    public void onLosing(Network network, int i) {
        switch (this.kind) {
            case 0:
                ErrorMapper.onNetworkChanged((ErrorMapper) this.target);
                return;
            default:
                super.onLosing(network, i);
                return;
        }
    }

    @Override
    public void onLost(Network network) {
        switch (this.kind) {
            case 0:
                ErrorMapper.onNetworkChanged((ErrorMapper) this.target);
                return;
            case 1:
                WidgetHost.logger().debug(NetworkStates.TAG, "Network connection lost");
                NetworkStateTracker tracker = (NetworkStateTracker) this.target;
                // After a loss the state is recomputed from the currently active network rather
                // than cleared.
                tracker.setState(NetworkStates.activeState(tracker.connectivityManager));
                return;
            case 2:
                Handlers.main().post(new NetworkAvailabilityTask(this, false, 2));
                return;
            case 4:
                // Clears under the same class lock as the write in onCapabilitiesChanged.
                synchronized (ResourceHolder.class) {
                    ((ResourceHolder) this.target).holder = null;
                }
                return;
            case 5:
                ((NetworkMonitor) this.target).available.set(false);
                return;
            case 6:
                ConnectivityWatcher.setAvailable((ConnectivityWatcher) this.target, false);
                return;
            default:
                super.onLost(network);
                return;
        }
    }

    @Override
    public void onUnavailable() {
        switch (this.kind) {
            case 0:
                ErrorMapper.onNetworkChanged((ErrorMapper) this.target);
                return;
            default:
                super.onUnavailable();
                return;
        }
    }
}
