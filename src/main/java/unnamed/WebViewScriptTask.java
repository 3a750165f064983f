/*
 * Base Runnable for work on a WebView, holding it only through a weak reference. Helpers return
 * the WebView or its Context, or null once it has been collected. They also report whether the
 * hosting activity and the WebView are alive, and build a javascript: URL that calls a function
 * only if it exists.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

public abstract class WebViewScriptTask implements Runnable {
    public String pendingScript;

    public final WeakReference webViewRef;

    public WebViewScriptTask(WebView webView) {
        webView.getClass();
        // The weak reference does not keep the WebView alive; every getter returns null after it
        // has been collected.
        this.webViewRef = new WeakReference(webView);
    }

    public static String buildScriptCall(String str, String str2) {
        // For example, ("onReady", "1") gives "javascript:(function() { if (typeof onReady ==
        // 'function') { onReady(1); }})();". str2 is inserted as raw script text.
        return StringBuilderUtils.finish(StringConcat.start("javascript:(function() { if (typeof ", str, " == 'function') { ", str, "("), str2, "); }})();");
    }

    public final Context getContext() {
        WebView webView = (WebView) this.webViewRef.get();
        if (webView != null) {
            return webView.getContext();
        }


        return null;
    }

    public final WebView getWebView() {
        return (WebView) this.webViewRef.get();
    }

    public final boolean isContextActive() {
        Context context = getContext();
        // With no Context, isActivityAlive is given null rather than an activity.
        return ViewUtils3.isActivityAlive(context != null ? ActivityFinder.findActivity(context) : null);
    }

    public final boolean isWebViewAlive() {
        boolean z;
        WebView webView = (WebView) this.webViewRef.get();
        // A ScrollAwareWebView counts as alive only while isLoaded is false. Any other WebView
        // counts as alive while the reference still holds it.
        if (webView instanceof ScrollAwareWebView) {
            z = ((ScrollAwareWebView) webView).isLoaded;
        } else {
            z = webView == null;
        }
        return !z;
    }
}
