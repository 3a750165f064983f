/*
 * Value object describing a request to open a virtual camera with shared camera ids, a graph
 * listener and a foreground observer.
 */
package unnamed;

import java.util.List;

public final class RequestOpen extends ModelBase {
    public final VirtualCamera virtualCamera;
    public final List sharedCameraIds;
    public final GraphListener graphListener;
    public final ConnectionCloser foregroundObserver;

    public RequestOpen(VirtualCamera virtualCamera, List sharedCameraIds, GraphListener graphListener, ConnectionCloser foregroundObserver) {
        this.virtualCamera = virtualCamera;
        this.sharedCameraIds = sharedCameraIds;
        this.graphListener = graphListener;
        this.foregroundObserver = foregroundObserver;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof RequestOpen) {
            RequestOpen requestOpen = (RequestOpen) other;
            // Camera, listener and observer compare by identity and the id list by equals, so two
            // requests holding equal but distinct camera objects are unequal.
            return this.virtualCamera == requestOpen.virtualCamera && this.sharedCameraIds.equals(requestOpen.sharedCameraIds) && this.graphListener == requestOpen.graphListener && this.foregroundObserver == requestOpen.foregroundObserver;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the four field hashes in a 31-multiplier chain and folds in a constant false,
        // matching the fixed isPrewarm=false in toString; a null field throws
        // NullPointerException.
        return this.foregroundObserver.hashCode() + HashUtils.hashAddBoolean((this.graphListener.hashCode() + StringConcat.hashAdd(this.virtualCamera.hashCode() * 31, 31, this.sharedCameraIds)) * 31, 31, false);
    }

    @Override
    public final String toString() {
        return "RequestOpen(virtualCamera=" + this.virtualCamera + ", sharedCameraIds=" + this.sharedCameraIds + ", graphListener=" + this.graphListener + ", isPrewarm=false, isForegroundObserver=" + this.foregroundObserver + ")";
    }
}
