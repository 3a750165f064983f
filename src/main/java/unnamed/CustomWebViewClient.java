/*
 * WebView client over BrowserWebViewClient with a background color of 0. After an HTTP error on a
 * main-frame request it runs a script that clears the page body. Before a user-gesture navigation
 * it passes the URL and page title to a callback reached through clickHandler. The superclass
 * still decides every navigation.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

public final class CustomWebViewClient extends BrowserWebViewClient {
    public final ScrollAwareWebView clickHandler;

    public CustomWebViewClient(String str, WebUriHandler webUriHandler, ScrollAwareWebView scrollAwareWebView, WrapperHolder wrapperHolder) {
        super(str, wrapperHolder, null, webUriHandler);
        this.clickHandler = scrollAwareWebView;
    }

    @Override
    public final int getBackgroundColor() {
        return 0;
    }

    @Override
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        // Errors on subresources leave the page as it is; only main-frame failures run the clear
        // script.
        if (webResourceRequest != null && webResourceRequest.isForMainFrame() && webView != null) {
            WebViewHelper2.evaluateJavascriptSafely(webView, ScriptTemplates.clearBodyScript, null);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        ClickTarget target;
        CookieRepository cookieRepository;
        String title = null;
        Uri url = webResourceRequest != null ? webResourceRequest.getUrl() : null;
        String urlString = url != null ? url.toString() : null;
        // The callback fires only for gesture-driven requests, and only when mapping clickHandler
        // gives a target with a non-null handler.
        if (webResourceRequest != null && webResourceRequest.hasGesture() && (target = ItemMapper2.map(this.clickHandler)) != null && (cookieRepository = target.handler) != null) {
            if (urlString == null) {
                // A missing URL or title is passed as an empty string, never null.
                urlString = "";
            }
            if (webView != null) {
                title = webView.getTitle();
            }
            String str = title != null ? title : "";
            ((BinaryInvoker) cookieRepository.callback).invoke(urlString, str);
        }
        // Reporting the click does not change the outcome; the superclass result is returned
        // unchanged.
        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }
}
