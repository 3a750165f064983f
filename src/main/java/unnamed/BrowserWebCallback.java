/*
 * Routes browser events for one tab, identified by tabId, to the owning BrowserActivity, looking
 * the tab up again on every call. Back presses close the tab, step back in history or finish the
 * activity, depending on the page's state.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebView;

import net.daum.android.daum.browser.BrowserActivity;
import net.daum.mf.login.model.DaumLoginWebCallback;

public final class BrowserWebCallback implements WebViewCallback {
    public final BrowserActivity activity;
    public final String tabId;

    public BrowserWebCallback(BrowserActivity activity, String tabId) {
        this.activity = activity;
        this.tabId = tabId;
    }

    /**
     * A missing tab makes this a no-op. A page that finished loading (progress 100) but has zero
     * content height goes back if it can; with no history the whole activity finishes, not just
     * the tab.
     */
    @Override
    public final void onBack() {
        int i = BrowserActivity.REQUEST_CODE;
        BrowserActivity browserActivity = this.activity;
        String tabId = this.tabId;
        WebViewHolder webViewHolder = browserActivity.findTab(tabId);
        if (webViewHolder == null) {
            return;
        }
        WebView webView = webViewHolder.webView;
        if (WebViewHelper2.isBlankPage(webView)) {
            BrowserActivity.closeTab(browserActivity, tabId);
            return;
        }
        if (webView.getProgress() == 100 && webView.getContentHeight() == 0) {
            if (webView.canGoBack()) {
                webView.goBack();
                return;
            } else {
                browserActivity.finish();
                return;
            }
        }
        String url = webView.getUrl();
        // A null, special or unresolvable URL leaves the back press without effect here.
        if (url == null || StringUtils2.isSpecialUrl(url) || UriResolver.resolve(Uri.parse(url)) == null) {
            return;
        }
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            BrowserActivity.closeTab(browserActivity, tabId);
        }
    }

    /**
     * Only WITH_DRAW finishes the activity; other glue types are ignored, and a null type throws
     * NullPointerException from getClass.
     */
    @Override
    public final void onGlueResult(DaumLoginWebCallback.GlueType glueType) {
        glueType.getClass();
        if (glueType == DaumLoginWebCallback.GlueType.WITH_DRAW) {
            int i = BrowserActivity.REQUEST_CODE;
            this.activity.finish();
        }
    }

    @Override
    public final void onLoadUrl(String url) {
        int i = BrowserActivity.REQUEST_CODE;
        BrowserActivity browserActivity = this.activity;
        WebViewHolder webViewHolder = browserActivity.findTab(this.tabId);
        if (webViewHolder == null) {
            return;
        }
        // Special or internal URLs go to BrowserActivity.openUrl with mode 2 instead of loading in
        // this tab's WebView.
        if (StringUtils2.isSpecialUrl(url) || SearchHistoryUtils.isInternalUrl(url)) {
            BrowserActivity.openUrl(browserActivity, url, 2);
        } else {
            webViewHolder.webView.loadUrl(url);
        }
    }
}
