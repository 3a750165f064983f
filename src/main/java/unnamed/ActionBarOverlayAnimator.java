/*
 * Runnable that calls layout.h() and then starts a vertical translation animation on the layout's
 * d0 view, chosen by mode. The started animator is stored in w0, with x0 set as its listener.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class ActionBarOverlayAnimator implements Runnable {
    public final int mode;
    public final ActionBarOverlayLayout layout;

    public ActionBarOverlayAnimator(ActionBarOverlayLayout layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public final void run() {
        // Mode 0 moves the view back to translationY 0. Any other mode moves it up by its current
        // height, so a 56 px tall view ends at -56.
        if (mode == 0) {
            layout.h();
            layout.w0 = layout.d0.animate().translationY(0.0f).setListener(layout.x0);
        } else {
            layout.h();
            layout.w0 = layout.d0.animate().translationY(-layout.d0.getHeight()).setListener(layout.x0);
        }
    }
}
