/*
 * Completion callback that destroys a WebView at most once: the shared BooleanFlag marks whether
 * the view is still live and is cleared after destroy, so later calls from either mode do nothing.
 * Both mode values run the same steps.
 */
package unnamed;

import android.webkit.WebView;

public final class WebViewDisposer implements s97 {
    public final int mode;
    public final BooleanFlag holder;
    public final WebView webView;

    public WebViewDisposer(BooleanFlag booleanFlag, WebView webView, int i) {
        this.mode = i;
        this.holder = booleanFlag;
        this.webView = webView;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        WebView webView = this.webView;
        BooleanFlag booleanFlag = this.holder;
        // The argument must be a Throwable or null, or the cast throws.
        Throwable th = (Throwable) obj;
        switch (i) {
            case 0:
                if (booleanFlag.value) {
                    webView.destroy();
                    booleanFlag.value = false;
                }
                return kotlinUnit;
            default:
                if (booleanFlag.value) {
                    webView.destroy();
                    booleanFlag.value = false;
                }
                return kotlinUnit;
        }
    }
}
