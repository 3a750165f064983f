/*
 * Receives the string result of a WebView call, and kind picks the handler: 0 acts on a WebView's
 * text zoom, 1 passes the string to the static CpsDetailWebDialog.b, and any other value passes it
 * to b0.a.
 */
package unnamed;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.naver.gfpsdk.internal.mediation.nativead.b0;
import com.tnkfactory.ad.basic.CpsDetailWebDialog;

public final class ScriptResultCallback implements ValueCallback {
    public final int kind;
    public final Object target;

    public ScriptResultCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        switch (this.kind) {
            case 0:
                WebView webView = (WebView) this.target;
                String result = (String) obj;
                // The zoom is set to 100 and then back to the saved value, so the setting ends
                // where it started.
                int textZoom = webView.getSettings().getTextZoom();
                webView.getSettings().setTextZoom(100);
                webView.getSettings().setTextZoom(textZoom);
                return;
            case 1:
                CpsDetailWebDialog.b((CpsDetailWebDialog) this.target, (String) obj);
                return;
            default:
                b0.a((b0) this.target, (String) obj);
                return;
        }
    }
}
