/*
 * Captures a camera's metadata together with the two supported-size quirks looked up in the shared
 * quirk registry.
 */
package unnamed;

import androidx.camera.camera2.compat.quirk.ExcludedSupportedSizesQuirk;
import androidx.camera.camera2.compat.quirk.ExtraSupportedOutputSizeQuirk;

public final class SupportedSizeQuirks {
    public final CameraMetadata cameraProperties;
    public final ExcludedSupportedSizesQuirk excludedSizesQuirk;
    public final ExtraSupportedOutputSizeQuirk extraOutputSizeQuirk;

    public SupportedSizeQuirks(CameraMetadata cameraMetadata) {
        this.cameraProperties = cameraMetadata;
        // Both quirks are read from the registry once, during construction, and kept for the life
        // of this instance.
        this.excludedSizesQuirk = (ExcludedSupportedSizesQuirk) CameraQuirksRegistry.getInstance().get(ExcludedSupportedSizesQuirk.class);
        this.extraOutputSizeQuirk = (ExtraSupportedOutputSizeQuirk) CameraQuirksRegistry.getInstance().get(ExtraSupportedOutputSizeQuirk.class);
    }
}
