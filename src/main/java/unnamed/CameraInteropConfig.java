/*
 * Immutable holder for three camera settings: a device state callback, a capture session listener
 * and a retry timeout. Any of them may be null. equals compares each pair through
 * UiComposablesKt.areEqual, while hashCode and toString cover the same three fields in the same
 * order.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

public final class CameraInteropConfig {
    public final CameraDevice.StateCallback cameraDeviceStateCallback;
    public final AppFeatureHub cameraCaptureSessionListener;
    public final RetryTimeout cameraOpenRetryMaxTimeoutNs;

    public CameraInteropConfig(CameraDevice.StateCallback stateCallback, AppFeatureHub appFeatureHub, RetryTimeout retryTimeout) {
        this.cameraDeviceStateCallback = stateCallback;
        this.cameraCaptureSessionListener = appFeatureHub;
        this.cameraOpenRetryMaxTimeoutNs = retryTimeout;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraInteropConfig)) {
            return false;
        }
        CameraInteropConfig cameraInteropConfig = (CameraInteropConfig) obj;
        return UiComposablesKt.areEqual(this.cameraDeviceStateCallback, cameraInteropConfig.cameraDeviceStateCallback) && UiComposablesKt.areEqual(this.cameraCaptureSessionListener, cameraInteropConfig.cameraCaptureSessionListener) && UiComposablesKt.areEqual(this.cameraOpenRetryMaxTimeoutNs, cameraInteropConfig.cameraOpenRetryMaxTimeoutNs);
    }

    @Override
    public final int hashCode() {
        CameraDevice.StateCallback stateCallback = this.cameraDeviceStateCallback;
        // The fields fold in with the usual multiply-by-31 chain, (a * 31 + b) * 31 + c, and each
        // null part counts as 0.
        int hashCode = (stateCallback == null ? 0 : stateCallback.hashCode()) * 31;
        AppFeatureHub appFeatureHub = this.cameraCaptureSessionListener;
        int hashCode2 = (hashCode + (appFeatureHub == null ? 0 : appFeatureHub.hashCode())) * 31;
        RetryTimeout retryTimeout = this.cameraOpenRetryMaxTimeoutNs;
        // The timeout is hashed through Long.hashCode of its value field, not through its own
        // hashCode.
        return hashCode2 + (retryTimeout != null ? Long.hashCode(retryTimeout.value) : 0);
    }

    @Override
    public final String toString() {
        // Concatenation prints null fields as the text null, so this never throws on a null field.
        return "CameraInteropConfig(cameraDeviceStateCallback=" + this.cameraDeviceStateCallback + ", cameraCaptureSessionListener=" + this.cameraCaptureSessionListener + ", cameraOpenRetryMaxTimeoutNs=" + this.cameraOpenRetryMaxTimeoutNs + ")";
    }
}
