/*
 * Click handler for an ad's call-to-action button, in two variants chosen by `mode`. Both variants
 * send the banner listener a click event carrying the time provider's value. They send the
 * button's click-tracking URLs while the view's `clickPending` flag is set, and clear that flag
 * unless the creative asks for duplicate click logs. They then open the landing URL with an
 * ACTION_VIEW intent. Mode 0 also null-checks the creative first and calls
 * `onVisibilityChanged(true)` on the video view before navigating.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.obleria.sdk.model.response.ObleRiaResponse;

public final class CtaClickListener implements View.OnClickListener {
    /**
     * 0 selects the variant that also notifies the video view. Any other value skips it.
     */
    public final int mode;
    public final ControllerFragment adView;
    public final ObleRiaResponse.Creative.CtaButtonInfo ctaButton;
    public final ObleRiaResponse.Creative creative;

    public CtaClickListener(ControllerFragment adView, ObleRiaResponse.Creative.CtaButtonInfo ctaButton, ObleRiaResponse.Creative creative, int mode) {
        this.mode = mode;
        this.adView = adView;
        this.ctaButton = ctaButton;
        this.creative = creative;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ObleRiaResponse.Creative creative = this.creative;
                creative.getClass();
                ObleRiaResponse.Creative.CtaButtonInfo ctaButton = this.ctaButton;

                ControllerFragment adView = this.adView;

                BannerListener bannerListener = adView.bannerListener;

                if (bannerListener != null) {
                    // The listener must be a `BannerAction` and its time provider must return a
                    // `Long`, or these casts throw `ClassCastException` before tracking or
                    // navigation.
                    BannerAction obj = (BannerAction) bannerListener;
                    obj.callback.invoke(new ClickEvent((Long) obj.timeProvider.invoke()));
                }

                // Tracking runs on the default dispatcher and only while `clickPending` is true.
                if (adView.clickPending) {
                    adView.trackClicks(ctaButton.getClickUrls(), DispatcherSet.defaultDispatcher);
                }

                // A null or FALSE `sendDuplicateClickLog` clears `clickPending`, so later clicks
                // skip tracking. Only TRUE keeps tracking on every click.
                if (!UiComposablesKt.areEqual(creative.getSendDuplicateClickLog(), Boolean.TRUE)) {
                    adView.clickPending = false;
                }

                String landingUrl = ctaButton.getLandingUrl();

                // With no landing URL the handler stops after tracking: no intent is started and
                // the video view is left untouched.
                if (landingUrl != null) {
                    NestVideoAdView nestVideoAdView = adView.videoView;

                    if (nestVideoAdView != null) {
                        int i = NestVideoAdView.DEFAULT_STATE;
                        nestVideoAdView.onVisibilityChanged(true);
                    }

                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(landingUrl));
                    adView.getContext().startActivity(intent);
                    adView.getAdListener();
                    return;
                }
                break;
            default:
                // Same sequence as mode 0, but without the creative null check or the video view
                // call.
                ObleRiaResponse.Creative creative2 = this.creative;
                ObleRiaResponse.Creative.CtaButtonInfo ctaButton2 = this.ctaButton;

                ControllerFragment adView3 = this.adView;

                BannerListener bannerListener3 = adView3.bannerListener;

                if (bannerListener3 != null) {
                    BannerAction obj = (BannerAction) bannerListener3;
                    obj.callback.invoke(new ClickEvent((Long) obj.timeProvider.invoke()));
                }

                if (adView3.clickPending) {
                    adView3.trackClicks(ctaButton2.getClickUrls(), DispatcherSet.defaultDispatcher);
                }

                if (!UiComposablesKt.areEqual(creative2.getSendDuplicateClickLog(), Boolean.TRUE)) {
                    adView3.clickPending = false;
                }

                String landingUrl2 = ctaButton2.getLandingUrl();

                if (landingUrl2 != null) {
                    Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(landingUrl2));
                    adView3.getContext().startActivity(intent2);
                    adView3.getAdListener();
                    return;
                }
                break;
        }
    }
}
