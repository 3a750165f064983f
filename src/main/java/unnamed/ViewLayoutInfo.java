package unnamed;

import android.graphics.Rect;

/**
 * Groups a view with its bounds, placement and padding; the fields are final and set only by the
 * constructor, so none can be reassigned later.
 */
public final class ViewLayoutInfo {
    public final AdTheme view;
    public final Rect bounds;
    public final PlacementInfo placement;
    public final NativeVideoOptions padding;

    public ViewLayoutInfo(AdTheme view, Rect bounds, PlacementInfo placement, NativeVideoOptions padding) {
        this.view = view;
        this.bounds = bounds;
        this.placement = placement;
        this.padding = padding;
    }
}
