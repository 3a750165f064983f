/*
 * Adapts a PathBuilder as a GfpSdkConfig whose getPolicy returns the builder's build result at
 * each call.
 */
package unnamed;

public final class ProgressStateWrapper extends GfpSdkConfig {
    public final PathBuilder source;

    public ProgressStateWrapper(PathBuilder source) {
        this.source = source;
    }

    @Override
    public final ActionParams getPolicy() {
        return this.source.build();
    }
}
