/*
 * Audio routing callback that passes the newly routed device to the owner's source, which it casts
 * to CameraPresenceSource. It acts only while the owner's listener field is non-null and the
 * routing reports a routed device; otherwise the change is ignored.
 */
package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioRouting;

public final class RoutingChangedListener implements AudioRouting.OnRoutingChangedListener {
    public final RoutingOwner owner;

    public RoutingChangedListener(RoutingOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onRoutingChanged(AudioRouting audioRouting) {
        RoutingOwner routingOwner = this.owner;
        if ((RoutingChangedListener) routingOwner.listener != null && audioRouting.getRoutedDevice() != null) {
            AudioDeviceInfo audioDeviceInfo = audioRouting.getRoutedDevice();
            ((CameraPresenceSource) routingOwner.source).onRouteChanged(audioDeviceInfo);
        }
    }
}
