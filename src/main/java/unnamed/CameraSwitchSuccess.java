/*
 * Result of a successful camera switch, pairing the camera that is now active with its
 * OneShotCallbackGuard token.
 */
package unnamed;

public final class CameraSwitchSuccess implements SwitchResult {
    public final CameraId activeCamera;
    public final OneShotCallbackGuard token;

    public CameraSwitchSuccess(CameraId cameraId, OneShotCallbackGuard oneShotCallbackGuard) {
        this.activeCamera = cameraId;
        this.token = oneShotCallbackGuard;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraSwitchSuccess)) {
            return false;
        }
        CameraSwitchSuccess cameraSwitchSuccess = (CameraSwitchSuccess) obj;
        // Both fields are compared by reference, not with equals, so two results match only when
        // they share the same CameraId and guard instances.
        if (this.activeCamera != cameraSwitchSuccess.activeCamera) {
            return false;
        }
        return this.token == cameraSwitchSuccess.token;
    }

    public final int hashCode() {
        // Both fields must be non-null here; the constructor accepts null, and a null field makes
        // this throw NullPointerException.
        return this.token.hashCode() + (this.activeCamera.hashCode() * 31);
    }

    public final String toString() {
        return "Success(activeCamera=" + this.activeCamera + ", token=" + this.token + ")";
    }
}
