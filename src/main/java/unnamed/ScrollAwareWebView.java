/*
 * A WebView that exposes scroll and lifecycle state to its host. Both constructors apply the same
 * setup: web settings, scrollbars, force-dark settings, registration with the mobile ads SDK, and
 * a gesture detector as the touch listener. Scroll changes are forwarded to an optional
 * four-argument callback, and onOverScrolled records whether vertical scrolling hit an edge; each
 * new touch-down clears that flag. onPause and onResume keep isResumed in step with the WebView
 * lifecycle.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ContextMenu;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.MobileAds;

import java.util.Objects;

public class ScrollAwareWebView extends WebView {
    /**
     * Shared by all instances and created only when first read.
     */
    public static final LazyValue sharedConfig;
    public boolean isResumed;
    public boolean isLoaded;
    public Function4 onScrollChangedCallback;
    /**
     * True when the last overscroll was clamped vertically; reset at each ACTION_DOWN, so it
     * reflects only the current gesture.
     */
    public boolean isScrollClampedY;
    public final TouchGestureDetector gestureDetector;

    static {
        StateFactory factory = new StateFactory(10);
        sharedConfig = new LazyValue(factory);
    }

    public ScrollAwareWebView(Context context, int defStyle) {
        super(context, null, android.R.attr.webViewStyle);
        this.gestureDetector = new TouchGestureDetector(Objects.requireNonNull(getContext()));
        ImagePipelines.configureWebSettings(this);
        setScrollBarStyle(33554432);
        setScrollbarFadingEnabled(true);
        setScrollBarFadeDuration(1);
        ProfileComposables.applyForceDarkSettings(this);
        MobileAds.registerWebView(this);
        setOnTouchListener(this.gestureDetector);
    }

    @Override // android.view.View
    public ContextMenu.ContextMenuInfo getContextMenuInfo() {
        // The view's hash code serves as the identifier in the context-menu info.
        return new WebViewContextMenuInfo(hashCode());
    }

    public final TouchGestureDetector getGestureDetector() {
        return this.gestureDetector;
    }

    public final Function4 getOnScrollChangedCallback() {
        return this.onScrollChangedCallback;
    }

    public final AbstractMarker getStatus() {
        WebViewClient webViewClient = getWebViewClient();
        // Returns null when the installed client is not a StatusWebViewClient.
        StatusWebViewClient statusClient = webViewClient instanceof StatusWebViewClient ? (StatusWebViewClient) webViewClient : null;
        if (statusClient != null) {
            return statusClient.getStatus();
        }
        return null;
    }

    public final int getVerticalScrollRange() {
        // Maximum vertical scroll offset. Example: a range of 3000 and an extent of 1000 give
        // 2000, and content shorter than the view gives 0 or less.
        return computeVerticalScrollRange() - computeVerticalScrollExtent();
    }

    @Override // android.view.View
    public final void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        this.isScrollClampedY = clampedY;
    }

    @Override // android.webkit.WebView
    public final void onPause() {
        super.onPause();
        this.isResumed = false;
    }

    @Override // android.webkit.WebView
    public final void onResume() {
        super.onResume();
        this.isResumed = true;
    }

    @Override // android.view.View
    public final void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        super.onScrollChanged(left, top, oldLeft, oldTop);
        Function4 callback = this.onScrollChangedCallback;
        if (callback != null) {
            // The callback runs after the superclass has handled the scroll change.
            callback.invoke2(left, top, oldLeft, oldTop);
        }
    }

    @Override // android.webkit.WebView, android.view.View
    public boolean onTouchEvent(MotionEvent event) {
        // Action 0 is ACTION_DOWN. A null event skips the reset but is still passed to the
        // superclass.
        if (event != null && event.getActionMasked() == 0) {
            this.isScrollClampedY = false;
        }
        return super.onTouchEvent(event);
    }

    public final void setOnScrollChangedCallback(Function4 callback) {
        this.onScrollChangedCallback = callback;
    }

    @Override // android.view.View
    @SuppressLint({"ClickableViewAccessibility"})
    public final void setOnTouchListener(View.OnTouchListener listener) {
        // Overridden only to carry the SuppressLint annotation; behaviour is the superclass's.
        super.setOnTouchListener(listener);
    }

    public ScrollAwareWebView(Context context) {
        super(context);
        // This setup repeats the other constructor's line for line, so a change to one must be
        // mirrored in the other.
        this.gestureDetector = new TouchGestureDetector(Objects.requireNonNull(getContext()));
        ImagePipelines.configureWebSettings(this);
        setScrollBarStyle(33554432);
        setScrollbarFadingEnabled(true);
        setScrollBarFadeDuration(1);
        ProfileComposables.applyForceDarkSettings(this);
        MobileAds.registerWebView(this);
        setOnTouchListener(this.gestureDetector);
    }
}
