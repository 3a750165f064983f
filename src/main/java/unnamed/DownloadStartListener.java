/*
 * Routes a web view's download requests by the type code given at construction. Codes 0 and 1 hand
 * the request to one of two in-app browser layouts, with target as the Context. Any other code
 * treats target as a WebViewHolder: it logs the download, then rejects blob: URLs, resolves a
 * pending post download through page script, or starts a normal download.
 */
package unnamed;

import android.content.Context;
import android.webkit.DownloadListener;

import com.kakao.adfit.common.inappbrowser.widget.AdFitFeedbackIABLayout;
import com.kakao.adfit.common.inappbrowser.widget.IABLayout;

import net.daum.android.daum.R;

public final class DownloadStartListener implements DownloadListener {
    /**
     * Picks the branch in onDownloadStart and so also fixes what target must be, since a target of
     * the wrong kind fails the cast there.
     */
    public final int type;
    public final Object target;

    public DownloadStartListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        switch (this.type) {
            case 0:
                AdFitFeedbackIABLayout.b((Context) this.target, url, userAgent, contentDisposition, mimeType, contentLength);
                return;
            case 1:
                IABLayout.b((Context) this.target, url, userAgent, contentDisposition, mimeType, contentLength);
                return;
            default:
                // Every code other than 0 and 1 lands here, so target must then be a
                // WebViewHolder.
                WebViewHolder webViewHolder = (WebViewHolder) this.target;
                ScrollAwareWebView webView = webViewHolder.webView;
                DownloadLogger.logDownload(url, contentDisposition, mimeType);
                // The prefix check is case-sensitive; a blob: URL ends with a message and the
                // window being closed, and nothing is downloaded.
                if (StringsKt__StringsJVMKt.startsWith(url, "blob:", false)) {
                    ActivityFinder.showMessage(webView.getContext(), new Resource(R.string.file_download_unsupported_message));
                    WebViewHelper2.closeWindow(webView);
                } else if (url.equals(webViewHolder.pageState.postDownloadUrl)) {
                    UiEventHandler uiEventHandler = new UiEventHandler(webViewHolder, url, contentDisposition, mimeType, 21);
                    // Reads and clears the data the page captured for this download
                    WebViewHelper2.evaluateJavascriptSafely(webView, "(function(){var data=window.__daumPostDownloadCapture;window.__daumPostDownloadCapture=null;return data;})();", new ValueCallbackDispatcher(1, uiEventHandler, url));
                } else {
                    // Plain URLs go straight to the holder, with null passed where page data would
                    // go.
                    webViewHolder.startDownload(url, contentDisposition, mimeType, null);
                }
                return;
        }
    }
}
