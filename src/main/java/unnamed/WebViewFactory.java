/*
 * Builds a configured ad web view on request. createWebView wraps the stored context, builds the
 * view around a delegate that gets most of the constructor's values, and then attaches a web view
 * client and a chrome client. The calling thread's network traffic is tagged for the whole build.
 * The tag is cleared in finally, so it is removed even if building throws.
 */
package unnamed;

import android.content.Context;
import android.net.TrafficStats;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class WebViewFactory implements EventConsumer {
    public final ActionCallbacks async;
    public final Context context;
    public final WebAdapter adapter;
    public final String adUnitId;
    public final boolean isTestMode;
    public final boolean isInteractive;
    public final RequestConfig request;
    public final CachePolicy publisherIds;
    public final VersionInfoParcel js;
    public final AdComponent gws;
    public final JsBridge error;
    public final ReportParams bridge;
    public final LinkHandler size;
    public final ResourceCache inAppPurchase;
    public final Analytics isInaccurate;
    /**
     * Only stores its arguments. isInteractive and isInaccurate bypass the delegate and go to the
     * web view client instead.
     */
    public WebViewFactory(Context context, WebAdapter adapter, String str, boolean z, boolean z2, RequestConfig requestConfig, CachePolicy cachePolicy, VersionInfoParcel versionInfoParcel, ActionCallbacks actionCallbacks, AdComponent adComponent, JsBridge jsBridge, ReportParams reportParams, LinkHandler linkHandler, ResourceCache resourceCache, Analytics analytics) {
        this.context = context;
        this.adapter = adapter;
        this.adUnitId = str;
        this.isTestMode = z;
        this.isInteractive = z2;
        this.request = requestConfig;
        this.publisherIds = cachePolicy;
        this.js = versionInfoParcel;
        this.async = actionCallbacks;
        this.gws = adComponent;
        this.error = jsBridge;
        this.bridge = reportParams;
        this.size = linkHandler;
        this.inAppPurchase = resourceCache;
        this.isInaccurate = analytics;
    }

    @Override // unnamed.EventConsumer
    public Object createWebView() {
        try {
            TrafficStats.setThreadStatsTag(264);
            ActivityContextWrapper activityContextWrapper = new ActivityContextWrapper(this.context);
            activityContextWrapper.setBaseContext(this.context);
            AdWebView adWebView2 = new AdWebView(new WebViewDelegate(activityContextWrapper, this.adapter, this.adUnitId, this.isTestMode, this.request, this.publisherIds, this.js, this.async, this.gws, this.error, this.bridge, this.size, this.inAppPurchase));
            // Fails with NullPointerException if the registry's connection pool is null, before
            // any client is attached.
            ComponentRegistry2.INSTANCE.connectionPool.getClass();
            // The view's base and current contexts feed BridgeSetup, which the web view client
            // then receives.
            Context baseContext = adWebView2.getBaseContext();
            Context context = adWebView2.getContext();
            ViewHelper viewHelper = new ViewHelper(context);
            BridgeSetup bridgeSetup = new BridgeSetup(adWebView2, baseContext, viewHelper);
            // error is passed to both the delegate and this client, so both work with the same
            // JsBridge.
            adWebView2.setWebViewClient(new AdWebViewClient(adWebView2, this.error, this.isInteractive, bridgeSetup, this.isInaccurate));
            adWebView2.setWebChromeClient(new AdWebChromeClient(adWebView2));
            return adWebView2;
        } finally {
            TrafficStats.clearThreadStatsTag();
        }
    }
}
