package unnamed

import android.hardware.camera2.CameraCaptureSession

/** The capture session state callbacks that one session notifies in turn. */
class CallbackList(val callbacks: List<CameraCaptureSession.StateCallback>)
