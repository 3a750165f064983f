/*
 * A camera status for the closing state that carries an optional error code; two instances are
 * equal when their codes are equal.
 */
package unnamed;

public final class CameraStateClosing extends CameraStatus {
    public final CameraErrorCode cameraErrorCode;

    public CameraStateClosing(CameraErrorCode cameraErrorCode) {
        this.cameraErrorCode = cameraErrorCode;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof CameraStateClosing) && Equality.areEqual(this.cameraErrorCode, ((CameraStateClosing) other).cameraErrorCode);
    }

    public final int hashCode() {
        CameraErrorCode cameraError = this.cameraErrorCode;
        // A missing code hashes to 0; otherwise only the code's int value feeds the hash.
        if (cameraError == null) {
            return 0;
        }
        return Integer.hashCode(cameraError.value);
    }

    public final String toString() {
        return "CameraStateClosing(cameraErrorCode=" + this.cameraErrorCode + ")";
    }
}
