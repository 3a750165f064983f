/*
 * Keeps a window-attached ad web view aligned with an anchor view as the view tree scrolls. On
 * each scroll change it reads the anchor's visible rectangle in global coordinates. It returns
 * early when the anchor is not visible or the ad view has no window. Otherwise it sets y from the
 * anchor's bottom or top edge minus the offset and reapplies the layout params through the window
 * manager.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

public final class PopupPositionUpdater implements ViewTreeObserver.OnScrollChangedListener {

    public final View anchorView;
    public final AdWebView2 adWebView;
    public final String position;
    /**
     * The same params object is mutated on every scroll and passed back to updateViewLayout each
     * time.
     */
    public final WindowManager.LayoutParams layoutParams;
    public final int offset;
    public final WindowManager windowManager;

    public PopupPositionUpdater(View anchorView, AdWebView2 adWebView, String position, WindowManager.LayoutParams layoutParams, int offset, WindowManager windowManager) {
        this.anchorView = anchorView;
        this.adWebView = adWebView;
        this.position = position;
        this.layoutParams = layoutParams;
        this.offset = offset;
        this.windowManager = windowManager;
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        Rect rect = new Rect();
        if (!this.anchorView.getGlobalVisibleRect(rect)) {
            return;
        }
        AdWebView2 adWebView = this.adWebView;
        // A null window token means the ad view is not attached to a window, where
        // updateViewLayout would fail.
        if (adWebView.getView().getWindowToken() == null) {
            return;
        }
        String position = this.position;
        WindowManager.LayoutParams layoutParams = this.layoutParams;
        boolean isFirst = "1".equals(position);
        int offset = this.offset;
        // positions "1" and "2" follow the anchor's bottom edge, others its top edge
        if (isFirst || "2".equals(position)) {
            // For example, an anchor bottom of 800 with offset 50 gives y = 750. Top-edge
            // positions use rect.top in the same way.
            layoutParams.y = rect.bottom - offset;
        } else {
            layoutParams.y = rect.top - offset;
        }
        this.windowManager.updateViewLayout(adWebView.getView(), layoutParams);
    }
}
