/*
 * Declares a Binder interface whose methods create ad managers, an ad overlay and the settings
 * object on the far side of an IPC boundary. Every method takes an ObjectWrapper. Ten of the
 * twelve methods also take a trailing int, and eight take a service binder. Four methods take a
 * zzs together with a String.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzs;

public interface AdManagerCreator extends IInterface {
    /**
     * This is the only factory that takes two wrapped objects, and it takes neither an int nor a
     * binder.
     */
    AdOverlay createAdOverlay(ObjectWrapper objectWrapper, ObjectWrapper objectWrapper2);

    BannerAdManager createBannerAdManager(ObjectWrapper objectWrapper, IServiceBinder iServiceBinder, int i);

    AdManagerWithUnit createBannerAdManagerWithUnitId(ObjectWrapper objectWrapper, String str, IServiceBinder iServiceBinder, int i);

    AdManager createAdManagerNoCallback(ObjectWrapper objectWrapper, zzs zzsVar, String str, int i);

    AdManager createAdManagerWithCallback(ObjectWrapper objectWrapper, zzs zzsVar, String str, IServiceBinder iServiceBinder, int i);

    AppOpenAdManager createAppOpenAdManager(ObjectWrapper objectWrapper, IServiceBinder iServiceBinder, int i);

    InterstitialAdManager createInterstitialAdManager(ObjectWrapper objectWrapper, IServiceBinder iServiceBinder, int i);

    AdRequestBinder createNativeAdManager(ObjectWrapper objectWrapper, String str, IServiceBinder iServiceBinder, int i);

    /**
     * The rewarded factory takes only a wrapped object and an int, with no service binder.
     */
    RewardedAdManager createRewardedAdManager(ObjectWrapper objectWrapper, int i);

    AdManager createSearchAdManager(ObjectWrapper objectWrapper, zzs zzsVar, String str, IServiceBinder iServiceBinder, int i);

    AdManager createSearchAdManagerWithConfig(ObjectWrapper objectWrapper, zzs zzsVar, String str, IServiceBinder iServiceBinder, int i);

    /**
     * Returns the settings object for the wrapped argument; unlike the factories, it takes no int.
     */
    MobileAdsSettings getMobileAdsSettings(ObjectWrapper objectWrapper);
}
