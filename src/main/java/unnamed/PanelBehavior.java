/*
 * Delegating node that holds a gesture configuration, an enabled flag, a float threshold, a color
 * scheme and a mutable touch state. onPrepare and onRelease both pass a ToolbarCollapseAction
 * bound to this node, with argument 1, to ComposeHelpers3.observeDraw.
 */
package unnamed;

public final class PanelBehavior extends DelegatingNode implements ResizeListener, Measurable {
    public final PendingChannel gestureConfig;
    public final boolean enabled;
    public final float threshold;
    public final Clock2 colorScheme;
    public TouchState touchState;

    public PanelBehavior(PendingChannel config, boolean enabled, float threshold, Clock2 colorScheme) {
        this.gestureConfig = config;
        this.enabled = enabled;
        this.threshold = threshold;
        this.colorScheme = colorScheme;
    }

    @Override
    public void onPrepare() {
        ComposeHelpers3.observeDraw(this, new ToolbarCollapseAction(this, 1));
    }

    @Override
    public void onRelease() {
        // Registers the same action as onPrepare, so the observation is set up again on release.
        ComposeHelpers3.observeDraw(this, new ToolbarCollapseAction(this, 1));
    }
}
