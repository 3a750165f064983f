/*
 * Connects a browser activity to two callbacks. handle loads the stored URL in the activity, and
 * onCreateWindow asks the activity's view model to open a child window for that URL.
 */
package unnamed;

import android.os.Message;
import android.webkit.WebView;

import net.daum.android.daum.browser.BrowserActivity;
import net.daum.android.daum.core.ui.model.browser.BrowserRequest;

public final class ChildWindowCreator implements ActionHandler {
    public final BrowserActivity activity;
    public final String url;

    public ChildWindowCreator(BrowserActivity browserActivity, String str) {
        this.activity = browserActivity;
        this.url = str;
    }

    @Override
    public final void handle() {
        BrowserActivity.loadUrl(this.activity, this.url);
    }

    @Override
    public final boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        BrowserActivity browserActivity = this.activity;
        // Returning false tells the WebView that no new window will be created.
        if (ActivityChecks.isInvalid(browserActivity)) {
            return false;
        }
        int launchMode = BrowserActivity.launchMode;
        // resultMsg is passed on unchanged; returning true tells the WebView that the new window
        // will be delivered through that message.
        browserActivity.getViewModel().handleRequest(new BrowserRequest.OpenChildWindow(this.url, resultMsg));
        return true;
    }
}
