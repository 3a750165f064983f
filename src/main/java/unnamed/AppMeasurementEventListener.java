/*
 * Forwards each event to a remote AdEventInterface delegate. If that remote call throws
 * RemoteException, the failure goes to the service's log instead of propagating.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class AppMeasurementEventListener implements EventCallback {
    public final AppMeasurementDynamiteService service;
    public final AdEventInterface delegate;

    public AppMeasurementEventListener(AppMeasurementDynamiteService appMeasurementDynamiteService, AdEventInterface adEventInterface) {
        service = appMeasurementDynamiteService;
        delegate = adEventInterface;
    }

    @Override
    public final void onEvent(long timestamp, Bundle bundle, String origin, String eventName) {
        try {
            delegate.notifyEvent(timestamp, bundle, origin, eventName);
        } catch (RemoteException e) {
            // Logging happens only when service.Z is non-null, and ebm.d(log) runs before the
            // log's j0 is used.
            ebm scion = service.Z;
            if (scion != null) {
                ayl log = scion.h0;
                ebm.d(log);
                log.j0.g("Event listener threw exception", e);
            }
        }
    }
}
