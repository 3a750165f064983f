/*
 * Declares a binder interface through which a caller configures an ad (listener, context wrapper,
 * immersive mode, native and video options, full-screen and signals callbacks), loads it with a
 * request and response callback, shows it, and reads back its unit id, loading flag, metadata,
 * event source and video controller.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.internal.ads.zzbxd;

public interface AdRequestBinder extends IInterface {
    void setAdListener(AdListenerCallback adListener);

    void setContext(ObjectWrapper context);

    void setImmersiveMode(boolean enabled);

    void setNativeAdOptions(zzbxd options);

    void setFullScreenCallback(FullScreenCallback fullScreenCallback);

    AdError3 getAppEventSource();

    String getAdUnitId();

    boolean isLoading();

    void loadAd(com.google.android.gms.ads.internal.client.zzm request, AdResponseCallback callback);

    void setSignalsCallback(SignalsCallback callback);

    void loadAdWithListener(com.google.android.gms.ads.internal.client.zzm request, AdResponseCallback callback);

    Bundle getAdMetadata();

    void showAd(ObjectWrapper context, boolean immersiveMode);

    void setVideoOptions(VideoOptions videoOptions);

    VideoController getVideoController();
}
