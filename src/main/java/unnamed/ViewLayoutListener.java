/*
 * Layout listener for a ControllerFragment whose mode picks the job. Mode 0 reacts to a player
 * container's first non-zero height; any other mode re-centres a GradientImageView's bounds
 * against the fragment's root view.
 */
package unnamed;

import android.graphics.RectF;
import android.view.View;
import android.widget.FrameLayout;

public final class ViewLayoutListener implements View.OnLayoutChangeListener {
    public final int mode;
    public final ControllerFragment owner;
    public final View target;

    public ViewLayoutListener(ControllerFragment controllerFragment, View view, int mode) {
        this.mode = mode;
        this.owner = controllerFragment;
        this.target = view;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int currentMode = this.mode;
        View targetView = this.target;
        ControllerFragment controllerFragment = this.owner;
        switch (currentMode) {
            case 0:
                FrameLayout playerContainer = (FrameLayout) targetView;
                int oldHeight = oldBottom - oldTop;
                // Only react when the view first gets a non-zero height
                if (oldHeight == 0 && bottom - top > 0) {
                    // Posting defers the task until after the current layout pass; it runs on each
                    // change from zero height, not on later resizes.
                    view.post(new TaskRunnable4(5, controllerFragment, playerContainer));
                    return;
                }
                return;
            default:
                GradientImageView gradientImageView = (GradientImageView) targetView;
                View rootView = controllerFragment.rootView;
                // Horizontal offset that centres the image in the root view, e.g. root 1080 and
                // image 600 give 240; a null root counts as width 0.
                float width = ((rootView != null ? rootView.getWidth() : 0) - gradientImageView.getWidth()) / 2.0f;
                if (width < 0.0f) {
                    width = 0.0f;
                }
                RectF rectF = gradientImageView.bounds;
                // Bounds become a zero-size rect at (offset, 0), and the view is redrawn only when
                // they actually change, so repeated layouts skip invalidate.
                if (rectF.left != width || rectF.top != 0.0f || rectF.right != width || rectF.bottom != 0.0f) {
                    rectF.set(width, 0.0f, width, 0.0f);
                    gradientImageView.invalidate();
                    return;
                }
                return;
        }
    }
}
