/*
 * Creates a capture session from a configuration and a map of surfaces. The map's surfaces, in its
 * iteration order, are passed to finalizeOutputs. A false result is logged, reported to the
 * listener as a failure, and returned as the failure singleton. Otherwise the same map is turned
 * into outputs through the device manager and wrapped in a success.
 */
package unnamed;

import android.util.Log;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class HighSpeedSessionFactory implements CaptureSessionFactory {
    public final CameraDeviceManager deviceManager;

    public HighSpeedSessionFactory(CameraDeviceManager cameraDeviceManager, CameraScope cameraScope) {
        // cameraScope is only null-checked, not kept.
        cameraScope.getClass();
        this.deviceManager = cameraDeviceManager;
    }

    @Override
    public final CaptureSessionResult createSession(CameraSessionBridge captureSessionConfiguration, Map surfaces, SessionStateListener stateCallback) {
        captureSessionConfiguration.getClass();
        surfaces.getClass();
        stateCallback.getClass();
        Map map = surfaces;
        ArrayList arrayList = new ArrayList(map.size());
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            // Keys are dropped, and each value must be a Surface or the cast throws.
            arrayList.add((Surface) ((Map.Entry) it.next()).getValue());
        }
        if (!captureSessionConfiguration.finalizeOutputs(arrayList, stateCallback)) {
            Log.w("CXCP", "Failed to create ConstrainedHighSpeedCaptureSession from " + captureSessionConfiguration + " for " + stateCallback + "!");
            stateCallback.onSessionFailed();
            return CaptureSessionFailure.INSTANCE;
        }
        SurfaceOutputs outputs = SpacerBox.mapOutputs(surfaces, this.deviceManager);
        return new DeferredSuccess(EmptyEntries.INSTANCE, outputs);
    }
}
