/*
 * Declares an Android binder interface (it extends android.os.IInterface) for loading ads in
 * several formats and for querying readiness, version and adapter data. Every load method takes an
 * ad unit id string, a payload string, a zzm request, a format-specific listener and a shared
 * AdLoadCallback, and some add a trailing zzs or zzbfl argument. The boolean queries each take a
 * single AdRequestData or AdWrapper. No shared state or call order is fixed at this level;
 * implementations decide both.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzs;
import com.google.android.gms.internal.ads.zzbfl;
import com.google.android.gms.internal.ads.zzbrs;

public interface AdLoaderService extends IInterface {
    boolean canLoadAd(AdRequestData adData);

    /**
     * Unlike the other load methods, this one takes an AdWrapper in place of an AdRequestData.
     */
    void loadInterstitialAd(String adUnitId, String payload, com.google.android.gms.ads.internal.client.zzm request, AdWrapper adWrapper, InterstitialAdListener listener, AdLoadCallback callback);

    /**
     * The trailing zzs argument comes after the listener and callback; loadSignalAd has the same
     * shape.
     */
    void loadRewardedAd(String adUnitId, String payload, com.google.android.gms.ads.internal.client.zzm request, AdRequestData adData, RewardedAdCallback listener, AdLoadCallback callback, zzs adSize);

    void loadNativeAd(String adUnitId, String payload, com.google.android.gms.ads.internal.client.zzm request, AdRequestData adData, AdEventListener3 listener, AdLoadCallback callback);

    void loadAppOpenAd(String adUnitId, String payload, com.google.android.gms.ads.internal.client.zzm request, AdRequestData adData, AdClientCallback listener, AdLoadCallback callback, zzbfl options);

    boolean canShowAd(AdWrapper adWrapper);

    void loadBannerAd(String adUnitId, String payload, com.google.android.gms.ads.internal.client.zzm request, AdRequestData adData, BannerAdCallback listener, AdLoadCallback callback);

    boolean isAdReady(AdRequestData adData);

    void setUserId(String userId);

    void loadAdWithSignals(String adUnitId, String payload, com.google.android.gms.ads.internal.client.zzm request, AdRequestData adData, SignalAdCallback listener, AdLoadCallback callback);

    AdVideoController getVersionInfo();

    zzbrs getAdapterInfo();

    void loadAdUnitWithSignals(String adUnitId, String payload, com.google.android.gms.ads.internal.client.zzm request, AdRequestData adData, SignalAdCallback listener, AdLoadCallback callback);

    /**
     * Unlike the load methods, this takes two Bundles and reports to an IRemoteAdService rather
     * than an AdLoadCallback.
     */
    void showAd(AdRequestData adData, String payload, Bundle extras, Bundle options, zzs adSize, IRemoteAdService listener);

    void loadSignalAd(String adUnitId, String payload, com.google.android.gms.ads.internal.client.zzm request, AdRequestData adData, RewardedAdCallback listener, AdLoadCallback callback, zzs adSize);

    zzbrs getSdkInfo();
}
