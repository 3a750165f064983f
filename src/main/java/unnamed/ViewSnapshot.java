/*
 * Draws the web view's visible content into a new bitmap at 60 percent scale. It works only when
 * the held view is a NestedScrollTouchView, and returns null otherwise, for a scaled size of zero
 * or less, or when creating or drawing the bitmap throws.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.ViewGroup;

public final class ViewSnapshot extends WebViewHolder {
    public final Bitmap createSnapshot() {
        NestedScrollTouchView nestedScrollTouchView;
        ScrollAwareWebView scrollAwareWebView = this.webView;
        if (scrollAwareWebView instanceof NestedScrollTouchView) {
            nestedScrollTouchView = (NestedScrollTouchView) scrollAwareWebView;
        } else {
            nestedScrollTouchView = null;
        }
        if (nestedScrollTouchView == null) {
            return null;
        }
        // Example: a 1080 by 1920 view gives a 648 by 1152 bitmap.
        int width = MathHelpers.roundToInt(nestedScrollTouchView.getWidth() * 0.6f);
        int height = MathHelpers.roundToInt(nestedScrollTouchView.getHeight() * 0.6f);
        if (width <= 0 || height <= 0) {
            return null;
        }
        Object result;
        try {
            Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            result = createBitmap;
            // -1 is opaque white in ARGB, so areas the view leaves unpainted stay white.
            createBitmap.eraseColor(-1);
            Canvas canvas = new Canvas((Bitmap) result);
            int scrollX = nestedScrollTouchView.getScrollX();
            int scrollY = nestedScrollTouchView.getScrollY();
            int save = canvas.save();
            // Together the translate and the scale pivoted at the scroll point map that point to
            // the bitmap's origin and shrink everything around it: a content point x lands at 0.6
            // times (x minus scrollX).
            canvas.translate(-scrollX, -scrollY);
            canvas.scale(0.6f, 0.6f, scrollX, scrollY);
            nestedScrollTouchView.draw(canvas);
            canvas.restoreToCount(save);
        } catch (Throwable th) {
            // Any Throwable, such as an out-of-memory error from createBitmap, becomes a Failure,
            // and the method then returns null.
            result = new Failure(th);
        }
        return (Bitmap) (Bitmap) (result instanceof Failure ? null : result);
    }

    public ViewSnapshot(String str, ViewGroup viewGroup, ScrollAwareWebView scrollAwareWebView, BrowserWebViewClient browserWebViewClient, BrowserEventListener listener, String str2, CoroutineScopeWrapper coroutineScopeWrapper) {
        super(str, viewGroup, scrollAwareWebView, browserWebViewClient, listener, str2, coroutineScopeWrapper);
    }
}
