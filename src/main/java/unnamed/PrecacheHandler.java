/*
 * Base for handlers that precache resources for an AdWebView2. It keeps the view's context, a
 * cache key resolved from that context and the view's version, and only a weak reference to the
 * view. Subclasses pick URLs through canHandleUrl, and both shouldHandleUrl variants delegate to
 * it, ignoring their other arguments. The status hooks do nothing by default.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public abstract class PrecacheHandler {
    public final Context context;
    public final String cacheKey;
    public final WeakReference viewRef;

    public PrecacheHandler(AdWebView2 webView) {
        this.context = webView.getContext();
        this.cacheKey = ComponentRegistry2.INSTANCE.eventBuffer.resolveCacheKey(this.context, webView.getVersionInfo().version);
        this.viewRef = new WeakReference<>(webView);
    }

    public static void dispatchPrecacheEvent(PrecacheHandler precacheHandler, HashMap params) {
        // The weak reference lets the view be collected. Once it is, events are dropped without
        // error.
        AdEventListener4 adWebView2 = (AdWebView2) precacheHandler.viewRef.get();
        if (adWebView2 != null) {
            adWebView2.onEventV2("onPrecacheEvent", params);
        }
    }

    public abstract boolean canHandleUrl(String str);

    public void onError(int resourceType) {
    }

    public void onFinish(int resourceType) {
    }

    public void onProgress(int resourceType) {
    }

    public void onReady() {
    }

    public abstract void release();

    public void onStatus(int resourceType) {
    }

    public boolean shouldHandleUrl(String url, String[] resData) {
        return canHandleUrl(url);
    }

    public boolean shouldHandleUrlWithRequest(String url, String[] resData, ScheduledRequest request) {
        return canHandleUrl(url);
    }

    public final void postEvent(String event, String str, String str2, String str3) {
        AdSizeConverter.MAIN_HANDLER.post(new PrecacheEventRunnable(this, event, str, str2, str3, 0));
    }
}
