/*
 * Function0 that fetches an object from one of CaptureComponent's providers, chosen by variant. 0
 * gives the capture service, 1 the request config, and any other value the pipeline API. The
 * provider is queried on every invoke, so whether the same instance comes back depends on that
 * provider.
 */
package unnamed;

public final class ServiceSupplier implements Function0 {
    public final int variant;
    public final CaptureComponent owner;

    public ServiceSupplier(CaptureComponent owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        CaptureComponent component = this.owner;
        switch (i) {
            case 0:
                return (CaptureService) component.captureServiceProvider.get();
            case 1:
                return (CaptureRequestConfig) component.requestConfigProvider.get();
            default:
                return (CapturePipelineApi) component.pipelineApiProvider.get();
        }
    }
}
