/*
 * Holds the context, signal, version, config and listener dependencies needed to start an ad
 * request. It passes them, together with the per-call size, report and request data, to
 * AdRequestLauncher.create. Each loadAd call derives a slot config and ad unit id from the size
 * parcel and builds a fresh KeyHandler bound to this factory.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzs;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class AdLoaderFactory {
    public final Context context;
    public final CollectorLambda adSupport;
    public final AdRequestParams adRequestParams;
    public final SignalsProvider signalsProvider;
    public final RequestSource requestSource;
    public final AdLoaderListener adLoaderListener;
    public final VersionInfoParcel versionInfo;
    public final AdConfig adConfig;
    public final AdConfigStore adConfigStore;

    public AdLoaderFactory(Context context, RequestSource requestSource, SignalsProvider signalsProvider, VersionInfoParcel versionInfoParcel, CollectorLambda adSupport, AdRequestParams adRequestParams, AdConfig adConfig, AdLoaderListener adLoaderListener, AdConfigStore adConfigStore) {
        this.context = context;
        this.requestSource = requestSource;
        this.signalsProvider = signalsProvider;
        this.versionInfo = versionInfoParcel;
        this.adSupport = adSupport;
        this.adRequestParams = adRequestParams;
        this.adConfig = adConfig;
        this.adLoaderListener = adLoaderListener;
        this.adConfigStore = adConfigStore;
    }

    public final AdWebView2 loadAd(zzs adSizeParcel, ReportParams params, AdRequestData data) throws ProcessingException4 {
        // The slot configuration is derived from the size parcel, and the parcel's Z field
        // supplies the ad unit id passed alongside it.
        AdSlotConfig slotConfig = AdSlotConfig.from(adSizeParcel);
        String adUnitId = adSizeParcel.Z;
        // A new key handler is created on every call, tied to this factory with the constant 16.
        KeyHandler keyHandler = new KeyHandler(this, 16);
        // The two false arguments are fixed flags, the same for every request made through this
        // factory.
        return AdRequestLauncher.create(this.context, slotConfig, adUnitId, false, false, this.requestSource, this.signalsProvider, this.versionInfo, keyHandler, this.adSupport, this.adRequestParams, params, data, this.adLoaderListener, this.adConfigStore);
    }
}
