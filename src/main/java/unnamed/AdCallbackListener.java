/*
 * Declares, as an Android IInterface, the ad event callbacks a listener receives: click, open,
 * close, dismiss, load with details, failure, error with a code, impression, leaving the app,
 * start and video end.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.internal.ads.zzbwi;

public interface AdCallbackListener extends IInterface {
    void onAdClicked();

    void onAdClosed(ObjectWrapper objectWrapper);

    void onAdDismissed(ObjectWrapper objectWrapper);

    void onAdError(ObjectWrapper objectWrapper, int errorCode);

    void onAdFailed(ObjectWrapper objectWrapper);

    void onAdImpression(ObjectWrapper objectWrapper);

    void onAdLeftApplication(ObjectWrapper objectWrapper);

    void onAdLoaded(ObjectWrapper objectWrapper, zzbwi details);

    void onAdOpened(ObjectWrapper objectWrapper);

    void onAdStarted(ObjectWrapper objectWrapper);

    void onVideoEnded();
}
