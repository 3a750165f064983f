/*
 * Relays events from one page's WebView to the browser view model of the owning activity, tagging
 * each update with this page's id. Progress and back/forward state are pushed directly. A
 * requested URL first goes to the URL handler, and only reaches the view model as an open request
 * when the handler does not report it as handled.
 */
package unnamed;

import android.webkit.WebView;

import net.daum.android.daum.browser.BrowserActivity;
import net.daum.android.daum.core.ui.model.browser.BrowserRequest;

public final class BrowserWebListener implements BrowserEventListener {
    public final BrowserActivity activity;
    public final String pageId;
    public final WebUriHandler urlHandler;
    public final NestedScrollTouchView requestContext;

    public BrowserWebListener(BrowserActivity activity, String pageId, WebUriHandler urlHandler, NestedScrollTouchView requestContext) {
        this.activity = activity;
        this.pageId = pageId;
        this.urlHandler = urlHandler;
        this.requestContext = requestContext;
    }

    @Override
    public final void onProgressChanged(int newProgress) {
        int stable = BrowserActivity.stable;
        // Negative progress is clamped, so -5 is reported as 0; values above 100 pass through
        // unchanged.
        this.activity.getBrowserViewModel().updateLoadingProgress(Math.max(0, newProgress), this.pageId);
    }

    @Override
    public final void onNavigationStateChanged(WebView webView) {
        int stable = BrowserActivity.stable;
        // Both flags are read from the WebView at call time, so this should be called after each
        // navigation changes history.
        this.activity.getBrowserViewModel().updateNavigationState(this.pageId, webView.canGoBack(), webView.canGoForward());
    }

    @Override
    public final void onOpenUrl(String url, String title) {
        // Null, blank and dangerous-scheme URLs are dropped silently, before the handler or the
        // view model sees them.
        if(url != null && !StringExtensions.isBlank(url) && !SearchHistoryUtils.hasDangerousScheme(url)) {
            // Anything other than a HandledResult, including a null return, falls through to
            // opening the URL in the browser.
            if(!(this.urlHandler.handleUrl(this.requestContext, url, null) instanceof HandledResult)) {
                int stable = BrowserActivity.stable;
                this.activity.getBrowserViewModel().handleRequest(new BrowserRequest.OpenUrl(url, 12, title, false));
            }
        }
    }
}
