/*
 * Web view callback bound to one fragment tab by its id. It looks up that tab's web view holder on
 * each call and does nothing when none is found. Input is either loaded as a URL or sent to the
 * main screen. A close request either closes the whole tab or goes back within it, depending on
 * the page's state.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebView;

import net.daum.android.daum.core.ui.model.main.MainParams;
import net.daum.android.daum.ui.main.MainActivity;
import net.daum.mf.login.model.DaumLoginWebCallback;

public final class WebViewCallbackHandler implements WebViewCallback {
    public final WebViewerFragment fragment;
    public final String tabId;

    public WebViewCallbackHandler(WebViewerFragment fragment, String key) {
        this.fragment = fragment;
        this.tabId = key;
    }

    @Override
    public void processInput(String input) {
        WebViewerFragment fragment = this.fragment;
        WebViewHolder webviewholder = SuspendUtils.findByKey(this.tabId, fragment.webViews);
        if (webviewholder != null) {
            // Non-blank input that is not judged a search term is loaded into the web view as-is.
            // Blank input or a search term opens the main screen with the input passed in
            // MainParams.
            if (!StringUtils2.isBlank(input) && !SearchHistoryUtils.isSearchTerm(input)) {
                webviewholder.webView.loadUrl(input);
            } else {
                int launchState = MainActivity.launchState;
                androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
                MainScreenLauncher.launch(activity, new MainParams(input, false, null, 6));
            }
        }
    }

    @Override
    public void closeWeb() {
        WebViewerFragment fragment = this.fragment;
        WebViewHolder webviewholder = SuspendUtils.findByKey(this.tabId, fragment.webViews);
        if (webviewholder != null) {
            String tag = webviewholder.tag;
            WebView webview = webviewholder.webView;
            // A blank page closes the whole tab. A page whose progress is 100 with a content
            // height of 0 goes back or closes directly. Any other page does so only when its URL
            // is non-blank and UriMatcher finds a match for it.
            if (WebViewHelper2.isBlankPage(webview)) {
                fragment.closeTab(this.tabId);
            } else if (webview.getProgress() != 100 || webview.getContentHeight() != 0) {
                String url = webview.getUrl();
                if (url != null && !StringUtils2.isBlank(url) && UriMatcher.match(Uri.parse(url)) != null) {
                    fragment.goBackOrClose(tag);
                }
            } else {
                fragment.goBackOrClose(tag);
            }
        }
    }

    @Override
    public void onCallGoogleAction(DaumLoginWebCallback.GlueType actionType) {
        // Not handled.
    }
}
