/*
 * Wraps an OptionsContainer: returns it as the config and reads the preview stabilization mode
 * option as an Integer.
 */
package unnamed;

public final class ValueDelegate implements UseCase, ConfigReader, OptionReader {
    public final OptionsContainer options;

    public ValueDelegate(OptionsContainer options) {
        this.options = options;
    }

    @Override
    public CaptureParams getConfig() {
        return options;
    }

    @Override
    public int getPreviewStabilizationMode() {
        // Unboxing throws NullPointerException if retrieveOption yields null.
        return (Integer) retrieveOption(OptionsContainerKt.OPTION_PREVIEW_STABILIZATION_MODE);
    }
}
