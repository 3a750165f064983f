/*
 * Copies the camera's low-light boost state from each captured frame into the owning controller.
 * On API 35 and above, while the controller has a session and is enabled, it reads
 * CONTROL_LOW_LIGHT_BOOST_STATE and passes 1 or 0 for the controller's camera.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;
import android.os.Build;

public final class LowLightBoostCallback implements CaptureListener {
    public final LowLightBoostController owner;

    public LowLightBoostCallback(LowLightBoostController owner) {
        this.owner = owner;
    }

    @Override
    public final void onCaptured(CaptureSession captureSession, long frameNumber, FrameResult frameResult) {
        // The capture result key exists only from API 35, so older devices ignore every frame.
        if (Build.VERSION.SDK_INT >= 35) {
            LowLightBoostController controller = owner;
            if (controller.cameraSession == null || !controller.enabled) {
                return;
            }

            CaptureState captureState = frameResult.state;
            CaptureResult.Key<Integer> key = CaptureResult.CONTROL_LOW_LIGHT_BOOST_STATE;

            key.getClass();
            captureState.getClass();

            // A frame may not report the key, and then the controller is left as it is.
            Integer state = (Integer) captureState.results.get(key);
            if (state != null) {
                // Reduces the state to a flag: a value of 1 sends 1, and any other value sends 0.
                controller.setLowLightBoost(controller.cameraId, state.intValue() != 1 ? 0 : 1);
            }
        }
    }
}
