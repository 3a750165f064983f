/*
 * Wraps a CameraInfoImplementation together with its CameraConfigOptions and forwards queries to
 * it. getSource, isReady and handleEvent call the implementation field directly. isEnabled and
 * isFinished go through the inherited delegate; the superclass constructor receives the same
 * implementation.
 */
package unnamed;

public final class ImplementationWrapper extends CameraInfoWrapper {
	
    public final CameraInfoImplementation implementation;
    public final CameraConfigOptions options;

    public ImplementationWrapper(CameraInfoImplementation implementation, CameraConfigOptions options) {
        super(implementation);
        this.implementation = implementation;
        this.options = options;
        options.ensureSessionProcessor();
        // Both option reads default to Boolean.FALSE. The cast and the getClass call make
        // construction fail if an option holds null or a non-Boolean value.
        CameraOption isPostviewSupportedOption = CameraConfigOptions.IS_POSTVIEW_SUPPORTED;
        Boolean defaultIsPostviewSupported = Boolean.FALSE;
        ((Boolean) options.retrieveOption(isPostviewSupportedOption, defaultIsPostviewSupported)).getClass();
        ((Boolean) options.retrieveOption(CameraConfigOptions.IS_CAPTURE_PROCESS_PROGRESS_SUPPORTED, defaultIsPostviewSupported)).getClass();
    }

    @Override
    public final CameraInfoSource getSource() {
        return this.implementation.getSource();
    }

    @Override
    public final boolean isEnabled() {
        return delegate.isEnabled();
    }

    @Override
    public final CameraInfoImplementation getImplementation() {
        return this.implementation;
    }

    @Override
    public final boolean isReady() {
        return this.implementation.isReady();
    }

    @Override
    public final boolean handleEvent(PerfCallback perfCallback) {
        return this.implementation.handleEvent(perfCallback);
    }

    @Override
    public final boolean isFinished() {
        return delegate.isFinished();
    }
}
