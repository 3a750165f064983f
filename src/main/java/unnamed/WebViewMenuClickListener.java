/*
 * Handles a tap in a WebView context-menu dialog: the tapped position selects a menu item, whose
 * ordinal decides whether to query the WebView for the touched link or image, pass the stored and
 * current page URLs to callback.onError, or pass the stored URL to callback.onClick.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.webkit.WebView;

import java.util.ArrayList;

public final class WebViewMenuClickListener implements DialogInterface.OnClickListener {
    public final ArrayList items;
    public final WebView webView;
    public final WebViewMenuCallback callback;
    public final String url;

    public final int mode;
    public WebViewMenuClickListener(
            ArrayList items,
            int mode,
            WebView webView,
            WebViewMenuCallback callback,
            String url
    ) {
        this.items = items;
        this.mode = mode;
        this.webView = webView;
        this.callback = callback;
        this.url = url;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is the dialog position and must index items; an out-of-range position makes
        // ArrayList.get throw.
        WebViewMenuItem item = (WebViewMenuItem) this.items.get(which);

        switch (item.ordinal()) {
            // These items need the link or image under the touch point, so ask the WebView for it first.
            case 0:
            case 1:
            case 2:
            case 3:
                // The handler is bound to the main looper, so the WebView's reply is handled on
                // the main thread.
                Looper looper = Looper.getMainLooper();
                Message m = new LinkInfoHandler(item, this.callback, this.webView, looper).obtainMessage(0, 0, 0);
                // Mode 5 asks for the touched image URL; other modes ask for the link at the last
                // touch point.
                if (this.mode == 5) {
                    this.webView.requestImageRef(m);
                } else {
                    this.webView.requestFocusNodeHref(m);
                }

                return;

            case 4:
                this.callback.onError(this.url, this.webView.getUrl());
                return;

            case 5:
                this.callback.onClick(this.url);
                return;

            default:
                Unreachable.fail();
        }
    }
}
