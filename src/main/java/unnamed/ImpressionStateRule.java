/*
 * Decides, from the metrics of a previous and a current snapshot, whether an impression state
 * change fires. It also names the primary and secondary states for that change. The type value
 * picks one of the rules below, and the state getters switch on the same value. "Visible" here
 * means loaded, on screen, not blocked, not failed and with visibleRatio at least 0.5.
 */
package unnamed;

public final class ImpressionStateRule implements ImpressionRule {

    /**
     * Selects the rule. Type 0 and any unlisted value fire when an image enters view. Type 1 fires
     * whenever the current snapshot is not visible. Type 2 fires when an image leaves view.
     */
    public final int type;

    public ImpressionStateRule(int type) {
        this.type = type;
    }

    @Override
    public final String getPrimaryState() {
        switch (this.type) {
            case 0:
                return "IMAGE_IMPRESSED";
            case 1:
                return "OFF_SCREEN";
            case 2:
                return "OFF_SCREEN";
            default:
                return "IMAGE_IMPRESSED";
        }
    }

    @Override
    public final String getSecondaryState() {
        switch (this.type) {
            case 0:
                return "LOADED";
            case 1:
                return "LOADED";
            case 2:
                return "IMAGE_IMPRESSED";
            default:
                return "OFF_SCREEN";
        }
    }

    /**
     * The current snapshot's metrics are read without a null check in every branch. Only the
     * previous snapshot may be null.
     */
    @Override
    public final boolean shouldTrigger(ImpressionSnapshot previous, ImpressionSnapshot current, ImpressionContext context, ImpressionType impressionType) {
        switch (this.type) {
            case 0: {
                // getClass throws on a null impressionType before any rule is checked.
                impressionType.getClass();
                boolean z = false;
                if (impressionType != ImpressionType.IMAGE) {
                    return false;
                }
                ImpressionMetrics previousMetrics = previous != null ? previous.getMetricsOrNull() : null;
                // Fires only on a transition into view. For example, previous ratio 0.4 with
                // current ratio 0.6, loaded and on screen, gives true. If both ratios are 0.6, the
                // result is false.
                if (!(previousMetrics != null && previousMetrics.loaded && previousMetrics.onScreen && !previousMetrics.blocked && !previousMetrics.failed && previousMetrics.visibleRatio >= 0.5f)) {
                    ImpressionMetrics currentMetrics = current.getMetricsOrNull();
                    if (currentMetrics.loaded && currentMetrics.onScreen && !currentMetrics.blocked && !currentMetrics.failed && currentMetrics.visibleRatio >= 0.5f) {
                        z = true;
                    }
                }
                return z;
            }
            case 1: {
                impressionType.getClass();
                ImpressionMetrics currentMetrics = current.getMetricsOrNull();
                // Ignores impressionType and the previous snapshot. Any current snapshot that
                // fails a visibility test fires, including one with ratio 0.49.
                return !(currentMetrics.loaded && currentMetrics.onScreen && !currentMetrics.blocked && !currentMetrics.failed && currentMetrics.visibleRatio >= 0.5f);
            }
            case 2: {
                impressionType.getClass();
                if (impressionType != ImpressionType.IMAGE) {
                    return false;
                }
                ImpressionMetrics previousMetrics = previous != null ? previous.getMetricsOrNull() : null;
                // A missing or non-visible previous snapshot can't leave view, so nothing fires.
                // Only a visible-to-hidden change reaches the next check.
                if (previousMetrics == null || !previousMetrics.loaded || !previousMetrics.onScreen || previousMetrics.blocked || previousMetrics.failed || !(previousMetrics.visibleRatio >= 0.5f)) {
                    return false;
                }
                ImpressionMetrics currentMetrics = current.getMetricsOrNull();
                return !(currentMetrics.loaded && currentMetrics.onScreen && !currentMetrics.blocked && !currentMetrics.failed && currentMetrics.visibleRatio >= 0.5f);
            }
            // Uses the same trigger test as type 0, but getSecondaryState reports OFF_SCREEN
            // instead of LOADED.
            default: {
                impressionType.getClass();
                boolean z2 = false;
                if (impressionType != ImpressionType.IMAGE) {
                    return false;
                }
                ImpressionMetrics previousMetrics = previous != null ? previous.getMetricsOrNull() : null;
                if (previousMetrics != null && previousMetrics.loaded && previousMetrics.onScreen && !previousMetrics.blocked && !previousMetrics.failed && previousMetrics.visibleRatio >= 0.5f) {
                    return false;
                }
                ImpressionMetrics currentMetrics = current.getMetricsOrNull();
                if (currentMetrics.loaded && currentMetrics.onScreen && !currentMetrics.blocked && !currentMetrics.failed && currentMetrics.visibleRatio >= 0.5f) {
                    z2 = true;
                }
                return z2;
            }
        }
    }
}
