/*
 * Forwards video end, pause and start callbacks to the video listener obtained from the provider's
 * ad video controller. Each callback looks up the controller again and does nothing when there is
 * no controller or no listener. A RemoteException from the forwarded call is logged, not
 * propagated.
 */
package unnamed;

import android.os.RemoteException;

public final class VideoEventForwarder extends VideoEventListenerBase {

    public final AdVideoControllerProvider listener;

    public VideoEventForwarder(AdVideoControllerProvider listener) {
        this.listener = listener;
    }

    @Override
    public final void onVideoEnd2() {
        // The controller is looked up on every event, not cached, so whatever the provider
        // currently returns is used.
        AdVideoController controller = listener.getAdVideoController();
        VideoEventListener videoListener = null;
        if (controller != null) {
            try {
                videoListener = controller.getVideoController();
            } catch (RemoteException e) {
                // Treated as having no video listener
            }
        }
        // A missing controller, a missing listener and a failed lookup all end here without
        // logging.
        if (videoListener == null) {
            return;
        }
        try {
            videoListener.onVideoEnd();
        } catch (RemoteException e) {
            // Remote errors are logged and not rethrown, so the caller's event flow continues.
            AdLogger.error("Unable to call onVideoEnd()", e);
        }
    }

    @Override
    public final void onVideoPause() {
        // Same lookup and forwarding steps as onVideoEnd2, applied to pause.
        AdVideoController controller = listener.getAdVideoController();
        VideoEventListener videoListener = null;
        if (controller != null) {
            try {
                videoListener = controller.getVideoController();
            } catch (RemoteException e) {
                // Treated as having no video listener
            }
        }
        if (videoListener == null) {
            return;
        }
        try {
            videoListener.onVideoPause();
        } catch (RemoteException e) {
            AdLogger.error("Unable to call onVideoEnd()", e);
        }
    }

    @Override
    public final void onVideoStart() {
        // Same lookup and forwarding steps as onVideoEnd2, applied to start.
        AdVideoController controller = listener.getAdVideoController();
        VideoEventListener videoListener = null;
        if (controller != null) {
            try {
                videoListener = controller.getVideoController();
            } catch (RemoteException e) {
                // Treated as having no video listener
            }
        }
        if (videoListener == null) {
            return;
        }
        try {
            videoListener.onVideoStart();
        } catch (RemoteException e) {
            AdLogger.error("Unable to call onVideoEnd()", e);
        }
    }
}
