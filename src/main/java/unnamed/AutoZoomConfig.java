/*
 * Holds the controller, camera, maximum zoom, callback and requested level for one zoom change. If
 * that change fails, onZoomError logs a warning and releases the controller's shared zooming flag.
 */
package unnamed;

import android.util.Log;

public final class AutoZoomConfig {
    public final CameraController camera;
    public final float maxZoom;
    public final ZoomCallback zoomCallback;
    public final float zoomLevel;

    public final AutoZoomController controller;

    public AutoZoomConfig(AutoZoomController controller,
                          CameraController camera,
                          float maxZoom,
                          ZoomCallback callback,
                          float zoomLevel
    ) {
        this.camera = camera;
        this.maxZoom = maxZoom;
        this.zoomCallback = callback;
        this.zoomLevel = zoomLevel;
        this.controller = controller;
    }

    /**
     * Logs a failed zoom change and clears the controller's zooming flag.
     */
    public final void onZoomError(Throwable t) {
        ConfigurableHolder logger = AutoZoomController.logger;
        String message = "Unable to set zoom to " + zoomLevel;

        // Whether to log is checked against the logger's own tag, but the warning is written under
        // the fixed tag AutoZoom with the text passed through withTag.
        if (Log.isLoggable((String) logger.tag, Log.WARN)) {
            Log.w("AutoZoom", logger.withTag(message), t);
        }

        // The flag is cleared whether or not the warning was logged, so every error path releases
        // it.
        controller.zoomingFlag.set(false);
    }
}
