/*
 * Camera result for the success case, compared and hashed by its camera.
 */
package unnamed;

/**
 * Successful result carrying the active camera.
 */
public final class CameraSuccess implements CameraResult {
    public final ActiveCamera activeCamera;

    public CameraSuccess(ActiveCamera camera) {
        this.activeCamera = camera;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraSuccess)) {
            return false;
        }
        // Two successes are equal only when they hold the very same camera instance.
        return this.activeCamera == ((CameraSuccess) obj).activeCamera;
    }

    public final int hashCode() {
        return this.activeCamera.hashCode();
    }

    public final String toString() {
        return "Success(activeCamera=" + this.activeCamera + ")";
    }
}
