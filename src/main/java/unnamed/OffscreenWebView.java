/*
 * Adds one rendering setting to the web view holder's lifecycle. Each override calls the base
 * implementation first and only then changes the setting on the inherited webView, so the base
 * pause and resume steps run unchanged.
 */
package unnamed;

import android.view.ViewGroup;

/* pause 시 OffscreenPreRaster 기능을 끄고, resume 시 다시 켠다. */
public final class OffscreenWebView extends WebViewHolder {
    @Override // unnamed.WebViewHolder
    public final void pause() {
        super.pause();
        this.webView.getSettings().setOffscreenPreRaster(false);
    }

    @Override // unnamed.WebViewHolder
    public final void resume() {
        super.resume();
        this.webView.getSettings().setOffscreenPreRaster(true);
    }

    /**
     * All seven arguments go unchanged to the base constructor, and nothing else is set up.
     */
    public OffscreenWebView(String str, ViewGroup viewGroup, ScrollAwareWebView scrollAwareWebView, BrowserWebViewClient browserWebViewClient, WebViewOptions options, String str2, CoroutineScopeWrapper pi) {
        super(str, viewGroup, scrollAwareWebView, browserWebViewClient, options, str2, pi);
    }
}
