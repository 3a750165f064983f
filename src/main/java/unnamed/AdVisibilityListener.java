/*
 * Reports banner ad impressions on each global layout pass of the view tree, using visibility
 * checks from ViewUtils4 and flags kept on the NestBannerAdView. When the banner becomes mostly
 * visible while its visibility flag is clear, the flag is set and an impression is reported. The
 * flag is cleared whenever the view is not globally visible, so each new visible stretch can
 * report again.
 */
package unnamed;


import kotlin.jvm.functions.Function1;

import android.view.ViewTreeObserver;

import java.util.List;

public final class AdVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NestBannerAdView view;
    public final boolean shouldLogImpression;
    public final List impressionTrackers;

    public AdVisibilityListener(NestBannerAdView view, boolean shouldLogImpression, List impressionTrackers) {
        this.view = view;
        this.shouldLogImpression = shouldLogImpression;
        this.impressionTrackers = impressionTrackers;
    }

    @Override
    public final void onGlobalLayout() {
        Function1 onImpression;
        NestBannerAdView nestBannerAdView = this.view;
        if (!ViewUtils4.isGloballyVisible(nestBannerAdView) && this.shouldLogImpression) {
            nestBannerAdView.setShouldLogImpression$app_axzProd(true);
        }
        // The flag check stops repeated layout passes within one visible stretch from reporting
        // more than once.
        if (ViewUtils4.isMostlyVisible(nestBannerAdView) && !nestBannerAdView.getVisibilityFlag()) {
            nestBannerAdView.setVisibilityFlag(true);
            if (!nestBannerAdView.impressionTracked) {
                AdListener adListener = nestBannerAdView.adListener;
                if (adListener != null) {
                    onImpression = new BoundFunctionReference(1, adListener, AdListener.class, "onAdImpression", "onAdImpression(Z)V", 0, 10);
                } else {
                    onImpression = DispatcherSet.NO_OP;
                }
                nestBannerAdView.trackUrls(this.impressionTrackers, onImpression);
            } else {
                AdListener adListener2 = nestBannerAdView.getAdListener();
                if (adListener2 != null) {
                    adListener2.onAdImpression();
                }
            }
            // With shouldLogImpression true this stays false, so every later visible stretch sends
            // the trackers again; with it false, later stretches only call the listener.
            nestBannerAdView.impressionTracked = !this.shouldLogImpression;
        }
        if (!ViewUtils4.isGloballyVisible(nestBannerAdView)) {
            nestBannerAdView.setVisibilityFlag(false);
        }
    }
}
