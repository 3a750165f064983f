package unnamed;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.compat.quirk.ImageCapturePixelHDRPlusQuirk;

/**
 * Adds capture options for image capture use cases after the base options are applied. On devices
 * where the Pixel HDR+ quirk is registered, the use case's ZSL option value sets
 * CONTROL_ENABLE_ZSL. Any other use case gets a warning and no extra options.
 */
public final class ZslCaptureOptions extends CaptureOptionsBase {
    public static final ZslCaptureOptions INSTANCE = new ZslCaptureOptions();

    @Override
    public final void applyCaptureConfig(joh useCase, CaptureConfigBuilder captureConfigBuilder) {
        // The base options are applied first, on every path, including the warning path.
        super.applyCaptureConfig(useCase, captureConfigBuilder);
        if (useCase instanceof ImageCaptureUseCase) {
            ConfigStore instance = ConfigStore.getInstance();
            bee imageCaptureConfig = (ImageCaptureUseCase) useCase;
            // The ZSL value is read only when the quirk is registered and h(ZSL_OPTION) returns
            // true.
            if (((ImageCapturePixelHDRPlusQuirk) CameraQuirksRegistry.getInstance().getQuirk(ImageCapturePixelHDRPlusQuirk.class)) != null && imageCaptureConfig.h(ImageCaptureUseCase.ZSL_OPTION)) {
                int intValue = (Integer) imageCaptureConfig.j(ImageCaptureUseCase.ZSL_OPTION);
                // A value of 0 enables ZSL, 1 disables it, and any other value leaves the request
                // key unset.
                if (intValue == 0) {
                    instance.put(CaptureKeys.toOption(CaptureRequest.CONTROL_ENABLE_ZSL), Boolean.TRUE);
                } else if (intValue == 1) {
                    instance.put(CaptureKeys.toOption(CaptureRequest.CONTROL_ENABLE_ZSL), Boolean.FALSE);
                }
            }
            // This option is added even when the quirk is absent, in which case it carries
            // whatever the store already holds.
            captureConfigBuilder.addOption(new StreamOptionKeys(OptionsContainer.from(instance)));
            return;
        }
        // Non-image-capture use cases only log a warning.
        Logger3.warn("config is not ImageCaptureConfig");
    }
}
