/*
 * Declares, as an Android IInterface, the operations an ad loader exposes: loading interstitial,
 * banner, interscroller, rewarded, app-open and native ads, showing loaded ones, reading adapters
 * and controllers, and lifecycle calls such as pause, resume, stop and destroy. Most load methods
 * take the context as a WrappedObject, a request object and an ad unit id string, and report
 * through an AdapterListener. No implementation or call order is defined here.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzs;
import com.google.android.gms.internal.ads.zzbfl;
import com.google.android.gms.internal.ads.zzbrs;

import java.util.ArrayList;
import java.util.List;

public interface AdLoaderInterface extends IInterface {
    public abstract AdVideoController getVideoController();

    /**
     * Shares its parameter shape with the rewarded and app-open loaders: context, request, ad unit
     * id and a listener for results.
     */
    public abstract void loadInterstitialAd(WrappedObject context, com.google.android.gms.ads.internal.client.zzm request, String adUnitId, AdapterListener listener);

    public abstract MetadataListener getAdMetadataListener();

    public abstract void initializeAdapters(WrappedObject context, AdCallbackListener callback, List configurations);

    public abstract NativeAdapter getNativeAdapter();

    public abstract zzbrs getRewardedAdapter();

    public abstract zzbrs getBannerAdapter();

    /**
     * Banner and interscroller loads add a size object and a server-parameters string ahead of the
     * listener.
     */
    public abstract void loadBannerAd(WrappedObject context, zzs adSize, com.google.android.gms.ads.internal.client.zzm request, String adUnitId, String serverParameters, AdapterListener listener);

    public abstract void destroy();

    public abstract WrappedObject getWrappedContext();

    /**
     * Unlike the other native loads, this one takes a config object and a raw list instead of a
     * request and an ad unit id.
     */
    public abstract void loadNativeAd(WrappedObject context, NativeLoadConfig config, ArrayList items);

    public abstract void pause(WrappedObject context);

    public abstract AppEventAdapter getAppEventAdapter();

    public abstract void resume();

    public abstract void showInterstitial(WrappedObject context);

    public abstract MediationInfo getMediationInfo();

    public abstract void loadRewardedAd(WrappedObject context, com.google.android.gms.ads.internal.client.zzm request, String adUnitId, AdapterListener listener);

    public abstract void loadAppOpenAd(WrappedObject context, com.google.android.gms.ads.internal.client.zzm request, String adUnitId, AdapterListener listener);

    public abstract void loadInterscrollerAd(WrappedObject context, zzs adSize, com.google.android.gms.ads.internal.client.zzm request, String adUnitId, String serverParameters, AdapterListener listener);

    public abstract boolean isInitialized();

    public abstract void showRewarded(WrappedObject context);

    public abstract void stop();

    public abstract void showAppOpen();

    /**
     * Reports through an AdCallbackListener instead of an AdapterListener, and takes the ad unit
     * id last.
     */
    public abstract void loadNativeAdWithOptions(WrappedObject context, com.google.android.gms.ads.internal.client.zzm request, AdCallbackListener callback, String adUnitId);

    public abstract void setAdRequestOptions(com.google.android.gms.ads.internal.client.zzm request, String adUnitId);

    public abstract void cleanup();

    public abstract boolean isLoading();

    public abstract void loadInterstitialWithCustomParams(WrappedObject context, com.google.android.gms.ads.internal.client.zzm request, String adUnitId, String serverParameters, AdapterListener listener);

    /**
     * Extends the custom-params interstitial shape with a zzbfl options object and a raw list of
     * custom templates.
     */
    public abstract void loadNativeAdMapped(WrappedObject context, com.google.android.gms.ads.internal.client.zzm request, String adUnitId, String serverParameters, AdapterListener listener, zzbfl options, ArrayList customTemplates);

    public abstract void setImmersiveMode(boolean enabled);

    public abstract void showAdOverlay(WrappedObject context);
}
