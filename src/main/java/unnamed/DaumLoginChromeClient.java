/*
 * Chrome client for the Daum login web view activity that finishes the activity when its own web
 * view asks to close its window.
 */
package unnamed;

import android.webkit.WebView;

import net.daum.mf.login.ui.DaumLoginWebviewActivity;

public final class DaumLoginChromeClient extends DialogChromeClient {
    public final DaumLoginWebviewActivity activity;

    public DaumLoginChromeClient(DaumLoginWebviewActivity daumLoginWebviewActivity, v7 launcher) {
        super(launcher);
        this.activity = daumLoginWebviewActivity;
    }

    @Override
    public final void onCloseWindow(WebView webView) {
        DaumLoginWebviewActivity daumLoginWebviewActivity = this.activity;
        // Only a close request from the activity's own webView, as checked by d5a.k, finishes it;
        // requests from any other WebView are ignored.
        if (d5a.k(daumLoginWebviewActivity.webView, webView)) {
            daumLoginWebviewActivity.finish();
        }
    }
}
