/*
 * Runs once just before the target view is first drawn: it sets the container's background,
 * measures the container, then swaps the target's layout params for a size derived from its
 * current ones. The size either fills the controller's width, is turned from dp to pixels and
 * shrunk to the available width, or is capped by width or height limits, keeping the
 * height-to-width ratio in every case.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class PreDrawLayoutAdjuster implements ViewTreeObserver.OnPreDrawListener {
    public final View target;
    public final ViewGroup container;
    public final int backgroundColor;
    public final AdSizeSpec sizeLimit;
    public final ControllerFragment contextHolder;

    public PreDrawLayoutAdjuster(View target, ViewGroup container, int backgroundColor, AdSizeSpec sizeLimit, ControllerFragment contextHolder) {
        super();
        this.target = target;
        this.container = container;
        this.backgroundColor = backgroundColor;
        this.sizeLimit = sizeLimit;
        this.contextHolder = contextHolder;
    }

    // Runs once: resizes the target to fit the container and the size spec, keeping its aspect ratio.
    @Override  // android.view.ViewTreeObserver$OnPreDrawListener
    public final boolean onPreDraw() {
        // Removed first so later frames do not resize again; returning true lets this frame draw.
        this.target.getViewTreeObserver().removeOnPreDrawListener(this);
        this.container.setBackgroundColor(this.backgroundColor);
        int fillWidth = 0;
        if(this.container.getWidth() > 0) {
            // 0x40000000 is MeasureSpec.EXACTLY and 0 is UNSPECIFIED: a known width is measured
            // exactly with free height; a zero width leaves both axes free.
            this.container.measure(View.MeasureSpec.makeMeasureSpec(this.container.getWidth(), 0x40000000), View.MeasureSpec.makeMeasureSpec(0, 0));
        }
        else {
            this.container.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
        }

        int width = this.target.getLayoutParams().width;
        int height = this.target.getLayoutParams().height;
        int maxHeight = 0;
        // A positive width from sizeLimit becomes the cap, otherwise the container's measured
        // width; maxHeight below follows the same pattern.
        int maxWidth = this.sizeLimit != null ? this.sizeLimit.getWidth(this.contextHolder.getContext()) : 0;
        if(maxWidth > 0) {
            if(this.sizeLimit != null) {
                maxWidth = this.sizeLimit.getWidth(this.contextHolder.getContext());
            }
            else {
                maxWidth = this.container.getMeasuredWidth();
            }
        }
        else {
            maxWidth = this.container.getMeasuredWidth();
        }

        if(this.sizeLimit != null) {
            maxHeight = this.sizeLimit.getHeight(this.contextHolder.getContext());
        }

        if(maxHeight > 0) {
            if(this.sizeLimit != null) {
                maxHeight = this.sizeLimit.getHeight(this.contextHolder.getContext());
            }
            else {
                maxHeight = this.container.getMeasuredHeight();
            }
        }
        else {
            maxHeight = this.container.getMeasuredHeight();
        }

        // Ratio comes from the current params, which need a non-zero width; 320 by 50 gives
        // 0.15625, so a fill width of 1080 gives height 168.
        double ratio = (((double)height)) / (((double)width));
        if(this.sizeLimit != null && this.sizeLimit.isFullWidth()) {
            fillWidth = 1;
        }

        if(fillWidth != 0) {
            width = this.contextHolder.getWidth();
            height = ((int)((((double)width)) * ratio));
        }
        else if(this.sizeLimit != null && this.sizeLimit.isDensityScaled() && (this.container != this.contextHolder.rootContainer)) {
            int availableWidth = this.contextHolder.getWidth();
            width = ViewUtils4.dpToPx(width);
            height = ViewUtils4.dpToPx(height);
            if(availableWidth < width) {
                height = ((int)(((double)availableWidth) * ratio));
                width = availableWidth;
            }
        }
        else if(width > maxWidth) {
            height = ((int)(((double)maxWidth) * ratio));
            width = maxWidth;
        }
        else if(height > maxHeight) {
            width = ((int)(((double)maxHeight) / ratio));
            height = maxHeight;
        }

        // Gravity 48 is Gravity.TOP for a FrameLayout; a LinearLayout gets its own params type,
        // and any other container gets plain ViewGroup.LayoutParams.
        ViewGroup.LayoutParams layoutParams = this.container instanceof FrameLayout ? new FrameLayout.LayoutParams(width, height, 48) : (this.container instanceof LinearLayout ? new LinearLayout.LayoutParams(width, height) : new ViewGroup.LayoutParams(width, height));
        this.target.setLayoutParams(layoutParams);
        return true;
    }
}
