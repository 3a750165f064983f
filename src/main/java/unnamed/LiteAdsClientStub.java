/*
 * Ad service binder whose two load paths log an error and hand the callback to the main handler.
 * Every getter returns null, false, an empty string or an empty Bundle, and every setter and show
 * call does nothing. No fields are kept, so the instance holds no state.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.internal.ads.zzbxd;

// Used when Google Play services is missing or outdated: loads fail, everything else does nothing.
public final class LiteAdsClientStub extends AdServiceBinder {
    @Override
    public final void setAdEventListener(AdEventListener listener) {
    }

    @Override
    public final ResponseInfoBinder getResponseInfo() {
        return null;
    }

    @Override
    public final RewardItemBinder getRewardItem() {
        return null;
    }

    @Override
    public final boolean isLoaded() {
        // Stays false because neither load path stores an ad.
        return false;
    }

    @Override
    public final void setMetadataListener(MetadataListener listener) {
    }

    @Override
    public final void loadAd(zzm adRequest, AdLoadCallback callback) {
        AdLogger.logError("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // Posting rather than calling the callback directly means the failure is delivered on the
        // main handler's thread after loadAd has returned.
        AdSizeConverter.mainHandler.post(new CallbackRunnable(callback, 25));
    }

    @Override
    public final void setFullScreenCallback(FullScreenCallback callback) {
    }

    @Override
    public final void setVerificationOptions(zzbxd options) {
    }

    @Override
    public final String getAdapterClassName() {
        return "";
    }

    @Override
    public final void setRewardedCallback(RewardedCallback callback) {
    }

    @Override
    public final void show(ObjectWrapper activity) {
    }

    @Override
    public final void loadInterstitialAd(zzm adRequest, AdLoadCallback callback) {
        AdLogger.logError("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // Same failure path as loadAd, with the identical message and callback code.
        AdSizeConverter.mainHandler.post(new CallbackRunnable(callback, 25));
    }

    @Override
    public final void setImmersiveMode(boolean enabled) {
    }

    @Override
    public final void showWithImmersiveMode(ObjectWrapper activity, boolean immersive) {
    }

    @Override
    public final Bundle zzb() {
        // A new empty Bundle on each call, so a caller that modifies it does not affect later
        // calls.
        return new Bundle();
    }
}
