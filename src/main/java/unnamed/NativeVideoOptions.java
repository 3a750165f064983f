/*
 * Fixed video options with an AlwaysPolicy autoplay provider and a bitrate cap of 800, compared
 * and hashed on these two fields.
 */
package unnamed;

public final class NativeVideoOptions {
    public final AutoPlayPolicy autoPlayBehaviorProvider;
    public final int maxBitrateKbps;

    public NativeVideoOptions() {
        AlwaysPolicy policy = new AlwaysPolicy();
        autoPlayBehaviorProvider = policy;
        maxBitrateKbps = 800;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NativeVideoOptions)) {
            return false;
        } else {
            NativeVideoOptions that = (NativeVideoOptions) other;
            // Two instances are equal only when both the autoplay provider and the bitrate match.
            return UiComposablesKt.areEqual(autoPlayBehaviorProvider, that.autoPlayBehaviorProvider)
                    && maxBitrateKbps == that.maxBitrateKbps;
        }
    }

    @Override
    public final int hashCode() {
        int hash = DataClassUtils.mixInt(0, autoPlayBehaviorProvider.hashCode() * 31, 961);
        return DataClassUtils.mixInt(maxBitrateKbps, hash, 31);
    }

    @Override
    public final String toString() {
        // backBufferDurationMillis, adOverlayViewFactory and qoeTrackingInfo are fixed text with
        // no fields behind them, so they always print as 0, null and null.
        return ToStringUtils.appendIntAndClose(
                new StringBuilder("GfpNativeVideoOptions(autoPlayBehaviorProvider=").append(autoPlayBehaviorProvider)
                        .append(", backBufferDurationMillis=0, adOverlayViewFactory=null, maxBitrateKbps="),
                maxBitrateKbps, ", qoeTrackingInfo=null)");
    }
}
