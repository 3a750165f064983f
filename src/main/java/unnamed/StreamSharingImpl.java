/*
 * Wraps a fixed options container and returns it as capture parameters; CAPTURE_TYPES_KEY names a
 * List-typed option with a null default.
 */
package unnamed;

import java.util.List;

public final class StreamSharingImpl implements UseCaseConfigSource, StreamConfigProvider, UseCaseStateHolder {
    public final OptionsContainer config;

    public static final CameraOption CAPTURE_TYPES_KEY = new CameraOption("camerax.core.streamSharing.captureTypes", List.class, null);

    public StreamSharingImpl(OptionsContainer config){
        this.config = config;
    }

    @Override
    public final CaptureParams getCaptureParams(){
        return config;
    }
}
