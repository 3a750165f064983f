/*
 * Camera event asking for one camera handle to be closed. Its equals and hashCode both depend only
 * on activeCamera, so two requests for equal handles compare equal and hash alike.
 */
package unnamed;

public final class RequestClose extends CameraEvent {
    public final CameraHandle activeCamera;

    public RequestClose(final CameraHandle activeCamera) {
        this.activeCamera = activeCamera;
    }

    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RequestClose)) {
            return false;
        }
        final RequestClose requestClose = (RequestClose)o;
        return UiComposablesKt.areEqual(this.activeCamera, requestClose.activeCamera);
    }

    public int hashCode() {
        return this.activeCamera.hashCode();
    }

    @Override
    public String toString() {
        return "RequestClose(activeCamera=" + this.activeCamera + ')';
    }
}
