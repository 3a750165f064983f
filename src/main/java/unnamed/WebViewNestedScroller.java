/*
 * Nested-scroll bridge for a `WebView` that passes scroll dispatch to a `tic` helper built on the
 * same view. Only vertical movement reaches the parent. The touch-tracking fields (pointer id,
 * touch slop, last point and a drag state that starts as `CHECKING`) and two two-element scratch
 * arrays are set up here.
 */
package unnamed;

import android.graphics.PointF;
import android.view.ViewConfiguration;
import android.webkit.WebView;

public final class WebViewNestedScroller implements ric {
    public int activePointerId;
    public final WebView webView;
    public final MultiActionLambda callback;
    public final tic nestedScrollHelper;
    public final int touchSlop;
    public final int[] scrollConsumed;
    public final int[] scrollOffset;
    public final PointF lastTouchPoint;
    public DragState dragState;

    public WebViewNestedScroller(WebView webView, MultiActionLambda multiActionLambda) {
        this.webView = webView;
        this.callback = multiActionLambda;
        this.nestedScrollHelper = new tic(webView);
        // Touch slop is read from the view's context, so it is scaled for the display density.
        this.touchSlop = ViewConfiguration.get(webView.getContext()).getScaledTouchSlop();
        this.scrollConsumed = new int[2];
        this.scrollOffset = new int[2];
        this.lastTouchPoint = new PointF();
        this.dragState = DragState.CHECKING;
    }

    // only the vertical axis is forwarded to the nested scrolling parent
    @Override
    public final boolean dispatchNestedPreScroll(int i, int i2, int[] iArr, int[] iArr2, int i3) {
        // `dx` is replaced by 0, so any horizontal pre-scroll is never offered to the parent.
        return this.nestedScrollHelper.c(0, i2, iArr, iArr2, i3);
    }

    @Override
    public final boolean dispatchNestedScroll(int i, int i2, int i3, int i4, int[] iArr, int i5) {
        // Horizontal consumed and unconsumed distances are both forced to 0.
        return this.nestedScrollHelper.d(0, i2, 0, i4, iArr, i5, null);
    }

    @Override
    public final boolean startNestedScroll(int i, int i2) {
        // The requested axes are ignored, and 2 is always passed, which is Android's vertical
        // scroll axis.
        return this.nestedScrollHelper.h(2, i2);
    }

    @Override
    public final void stopNestedScroll(int i) {
        this.nestedScrollHelper.i(i);
    }
}
