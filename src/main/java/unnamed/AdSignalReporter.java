/*
 * Reports an ad signal when an ad loads or an ad event arrives, depending on feature flags. onLoad
 * calls reportAd only when REPORT_ON_LOAD is on, while onAdEvent calls it every time. reportAd
 * sends a request through the shared adCache only when SEND_REQUEST is on, then calls
 * listener.initialize() in every case. onFailure and onVisible do nothing.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzbvk;

public final class AdSignalReporter implements AdLoadListener, AdEventListener {
    public final AppSettings adRequest;
    public final CuiPingSender adLoader;
    public final Context context;
    public final MobileAdsInitializer listener;
    public final WebViewHandle webView;
    public final VersionInfoParcel versionInfo;

    public AdSignalReporter(
            Context context, AppSettings adRequest, VersionInfoParcel version,
            WebViewHandle webViewHandle, MobileAdsInitializer mobileAdsInitializer,
            CuiPingSender cuiPingSender) {
        this.context = context;
        this.adRequest = adRequest;
        this.versionInfo = version;
        this.webView = webViewHandle;
        this.listener = mobileAdsInitializer;
        this.adLoader = cuiPingSender;
    }

    @Override
    public final void onLoad(DelayInfo delayInfo) {
        if (((Boolean) FlagRegistry.INSTANCE.settings.flag(FlagKeys.REPORT_ON_LOAD)).booleanValue()) {
            reportAd();
        }
    }

    @Override
    public final void onFailure(String adUnitId) {
    }

    /**
     * Only the request depends on SEND_REQUEST; the initialize call below runs on both paths.
     */
    public final void reportAd() {
        if (((Boolean) FlagRegistry.INSTANCE.settings.flag(FlagKeys.SEND_REQUEST)).booleanValue()) {
            String adUnitId = this.adRequest.adUnitId;
            AdResponse adResponse = this.webView.getAdResponse();
            AdCacheWriter adCache = ComponentRegistry2.INSTANCE.adCache;
            // getClass() throws NullPointerException here if the registry's adCache is null,
            // before any request is built.
            adCache.getClass();
            // A null ad response is passed as is, and its id becomes null rather than being read.
            adCache.sendRequest(this.context, this.versionInfo, false, adResponse,
                    adResponse != null ? adResponse.id : null, adUnitId, null, this.adLoader, null, null);
        }
        // Runs after the request is handed off, or straight away when the flag is off.
        this.listener.initialize();
    }

    @Override
    public final void onVisible(DependencyPair pair) {
    }

    @Override
    public final void onAdEvent(zzbvk zzbvk) {
        reportAd();
    }
}
