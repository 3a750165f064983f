/*
 * Key listener for a dialog showing a WebView. kind 0 delegates each key event to
 * AdDetailWebView's handler and any other kind to CpsDetailWebDialog's handler. The handler's
 * boolean is returned as is, and true tells the dialog the key was consumed.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.tnkfactory.ad.basic.AdDetailWebView;
import com.tnkfactory.ad.basic.CpsDetailWebDialog;

public final class WebViewKeyListener implements DialogInterface.OnKeyListener {

    public final int kind;
    public final WebView webView;

    public WebViewKeyListener(WebView webView, int i) {
        this.kind = i;
        this.webView = webView;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0:
                return AdDetailWebView.WebChromeClientClass.a(this.webView, dialogInterface, keyCode, keyEvent);
            default:
                return CpsDetailWebDialog.WebChromeClientClass.a(this.webView, dialogInterface, keyCode, keyEvent);
        }
    }
}
