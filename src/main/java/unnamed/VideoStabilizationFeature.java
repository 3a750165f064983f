/*
 * Feature descriptor for video stabilization whose accepts check decides, from its mode, whether a
 * camera's capabilities suit it.
 */
package unnamed;

public final class VideoStabilizationFeature extends BaseBootstrap {
    public final StabilizationMode mode;
    public final FeatureType featureType;
    public static final StabilizationMode DEFAULT_MODE;

    public VideoStabilizationFeature() {
        super();
        this.mode = StabilizationMode.PREVIEW;
        this.featureType = FeatureType.VIDEO_STABILIZATION;
    }

    @Override
    public final FeatureType createProvider() {
        return this.featureType;
    }

    @Override
    public final boolean accepts(CameraCapabilities cameraInfo, CaptureParams captureParams) {
        // Ordinals 0 and 1 accept any camera, 2 needs video stabilization support and 3 needs
        // preview stabilization; any other ordinal is logged and rejected.
        switch (this.mode.ordinal()) {
            case 0:
            case 1:
                return true;
            case 2:
                return cameraInfo.supportsVideoStabilization();
            case 3:
                return cameraInfo.supportsPreviewStabilization();
            default:
                ErrorLogger.onUnexpectedValue();
                return false;
        }
    }

    @Override
    public final String toString() {
        return "VideoStabilizationFeature(mode=" + this.mode.name() + ')';
    }

    static {
        // DEFAULT_MODE is OFF, separate from the PREVIEW mode each instance is built with.
        DEFAULT_MODE = StabilizationMode.OFF;
    }
}
