/*
 * Declares camera option keys, each made from a config string, its value type and a null third
 * argument. It also adds a default check that depends on whether a session processor is set.
 */
package unnamed;

public interface CameraConfigOptions
extends CameraConfigReader {
    public static final CameraOption USE_CASE_CONFIG_FACTORY = new CameraOption("camerax.core.camera.useCaseConfigFactory", UseCaseConfigFactory2.class, null);
    public static final CameraOption USE_CASE_COMBINATION_REQUIRED_RULE = new CameraOption("camerax.core.camera.useCaseCombinationRequiredRule", Integer.class, null);
    public static final CameraOption SESSION_PROCESSOR = new CameraOption("camerax.core.camera.SessionProcessor", SessionProcessor2.class, null);
    public static final CameraOption IS_POSTVIEW_SUPPORTED = new CameraOption("camerax.core.camera.isPostviewSupported", Boolean.class, null);
    public static final CameraOption IS_CAPTURE_PROCESS_PROGRESS_SUPPORTED = new CameraOption("camerax.core.camera.isCaptureProcessProgressSupported", Boolean.class, null);

    default public void ensureSessionProcessor() {
        // SESSION_PROCESSOR is read with a null default. With no processor set, the method returns
        // at once; otherwise it goes on to Assertions2.verify.
        if (this.retrieveOption(SESSION_PROCESSOR, null) == null) {
            return;
        }
        Assertions2.verify();
    }
}
