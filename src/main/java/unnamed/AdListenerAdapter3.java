/*
 * Forwards some ad callbacks from AdCallbackBase to an optional AdEventListener, wrapping the
 * stored adContext in a new AdWrapper for each event. Loaded, left-application, started,
 * dismissed, error, failed, closed and impression events are forwarded, and every other override
 * has an empty body. Each forwarding method reads the listener into a local and returns early when
 * it is null, so an adapter built without a listener drops all events.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbwi;

public final class AdListenerAdapter3 extends AdCallbackBase {
    /**
     * Source object handed to the listener; a new AdWrapper is created around it on every
     * forwarded event.
     */
    public final AdSource adContext;
    /**
     * May be null; every forwarding method checks for this before calling it.
     */
    public final AdEventListener listener;

    public AdListenerAdapter3(AdSource adContext, AdEventListener listener) {
        this.adContext = adContext;
        this.listener = listener;
    }

    @Override
    public final void onStatus(int i) {
    }

    @Override
    public final void onAdInfo(AdInfo2 adInfo, String str) {
    }

    @Override
    public final void onAdLoaded(AdError3 adError) {
        // The field is read once into a local so the null check and the call use the same
        // reference.
        AdEventListener listener2 = this.listener;
        if (listener2 == null) {
            return;
        }
        // Only the type and amount of the incoming AdError3 are passed on, packed into a new
        // zzbwi; the rest of that object is not forwarded.
        listener2.onAdLoaded(new AdWrapper(this.adContext), new zzbwi(adError.getType(), adError.getAmount()));
    }

    @Override
    public final void onVideoStarted() {
    }

    @Override
    public final void onAdLeftApplication() {
        AdEventListener listener2 = this.listener;
        if (listener2 == null) {
            return;
        }
        listener2.onAdLeftApplication(new AdWrapper(this.adContext));
    }

    @Override
    public final void onVideoPaused() {
    }

    @Override
    public final void onAdStarted() {
        AdEventListener listener2 = this.listener;
        if (listener2 == null) {
            return;
        }
        listener2.onAdStarted(new AdWrapper(this.adContext));
    }

    @Override
    public final void onVideoResumed() {
    }

    @Override
    public final void onAdDismissed() {
        AdEventListener listener2 = this.listener;
        if (listener2 == null) {
            return;
        }
        listener2.onAdDismissed(new AdWrapper(this.adContext));
    }

    @Override
    public final void onAdError(int errorType) {
        AdEventListener listener2 = this.listener;
        if (listener2 == null) {
            return;
        }
        // The integer error type is passed through unchanged.
        listener2.onAdError(new AdWrapper(this.adContext), errorType);
    }

    @Override
    public final void onAdFailed() {
        AdEventListener listener2 = this.listener;
        if (listener2 == null) {
            return;
        }
        listener2.onAdFailed(new AdWrapper(this.adContext));
    }

    @Override
    public final void onItemReceived(zzbwi value) {
    }

    @Override
    public final void onVideoCompleted() {
    }

    @Override
    public final void onError(com.google.android.gms.ads.internal.client.zze error) {
    }

    @Override
    public final void onAdClosed() {
        AdEventListener listener2 = this.listener;
        if (listener2 == null) {
            return;
        }
        listener2.onAdClosed(new AdWrapper(this.adContext));
    }

    @Override
    public final void onMessage(String value) {
    }

    @Override
    public final void onEvent(String key, String value) {
    }

    @Override
    public final void onErrorMessage(int errorType, String message) {
    }

    @Override
    public final void onFailure(com.google.android.gms.ads.internal.client.zze error) {

    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdImpression() {
        AdEventListener listener2 = this.listener;
        if (listener2 == null) {
            return;
        }
        listener2.onAdImpression(new AdWrapper(this.adContext));
    }
}
