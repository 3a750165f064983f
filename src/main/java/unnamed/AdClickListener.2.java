/*
 * Handles a click on an ad view or on a player dialog entry, choosing the branch by kind. Kinds 0
 * and 2 report an image ad click with its click URLs, kind 1 handles a video ad click, and any
 * other kind applies a one-track selection to a player. The ad branches stop further click logging
 * unless the creative sets sendDuplicateClickLog to TRUE, then open a URL with an ACTION_VIEW
 * intent from a view's context. The four Object fields hold a different set of objects for each
 * kind and are cast in onClick, so the constructor arguments must match the kind.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.obleria.sdk.model.response.ObleRiaResponse;

public final class AdClickListener implements View.OnClickListener {
    /**
     * Values 0, 1 and 2 select the ad branches, and any other value runs the track-selection
     * branch.
     */
    public final int kind;
    /**
     * The roles depend on kind: for 0, first is the banner view, second the ImageInfo, creative
     * the creative and target the ImageView; for the default kind, first is the dialog state,
     * second the player controller, creative the track group and target the selection info.
     */
    public final Object first;
    public final Object second;
    public final Object creative;
    public final Object target;

    /**
     * Builds the video-ad listener with kind fixed at 1; the VAST response goes into target and
     * the creative into creative, the fields that branch reads.
     */
    public AdClickListener(NestVideoAdView nestVideoAdView, ControllerFragment controllerFragment, VastModelResponse vastModelResponse, ObleRiaResponse.Creative creative) {
        this.kind = 1;
        this.first = nestVideoAdView;
        this.second = controllerFragment;
        this.target = vastModelResponse;
        this.creative = creative;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BaseNestAdView nestBannerAdView = (NestBannerAdView) this.first;
                ObleRiaResponse.Creative.ImageInfo imageInfo = (ObleRiaResponse.Creative.ImageInfo) this.second;
                ObleRiaResponse.Creative creative = (ObleRiaResponse.Creative) this.creative;
                View imageView = (ImageView) this.target;
                // Each getClass call throws NullPointerException at once if the object is null,
                // before any click is reported.
                nestBannerAdView.getClass();
                imageInfo.getClass();
                creative.getClass();
                nestBannerAdView.notifyClick(imageInfo.getClickUrls(), nestBannerAdView.getShouldLogClick$app_axzProd());
                // Only an explicit TRUE keeps logging on; null or FALSE clears the flag after this
                // click, so later clicks pass false to notifyClick.
                if (!UiComposablesKt.areEqual(creative.getSendDuplicateClickLog(), Boolean.TRUE)) {
                    nestBannerAdView.setShouldLogClick$app_axzProd(false);
                }
                String landingUrl = imageInfo.getLandingUrl();
                // Without a landing URL the click is still reported, but no activity is started.
                if (landingUrl == null) {
                    return;
                }
                imageView.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(landingUrl)));
                nestBannerAdView.getAdListener();
                return;
            case 1:
                NestVideoAdView nestVideoAdView = (NestVideoAdView) this.first;
                ControllerFragment controllerFragment = (ControllerFragment) this.second;
                VastModelResponse vastModelResponse = (VastModelResponse) this.target;
                ObleRiaResponse.Creative creative2 = (ObleRiaResponse.Creative) this.creative;
                // A value of 0 is View.VISIBLE; while the play button is hidden, the click starts
                // loading the ad and is neither counted nor tracked.
                if (nestVideoAdView.playButton.getVisibility() != 0) {
                    nestVideoAdView.startAdLoading();
                    return;
                }
                // The callback is cast to BannerAction and receives a ClickEvent stamped with the
                // Long from its timeProvider.
                AdClickCallback clickCallback = controllerFragment.clickCallback;
                if (clickCallback != null) {
                    BannerAction bannerAction = (BannerAction) clickCallback;
                    bannerAction.onEvent.invoke(new ClickEvent((Long) bannerAction.timeProvider.invoke()));
                }
                if (controllerFragment.logClickEnabled) {
                    VideoClicks videoClicks = vastModelResponse.getVideoClicks();
                    // When the response has no VideoClicks, trackEvent receives null instead of a
                    // tracking list.
                    controllerFragment.trackEvent(videoClicks != null ? videoClicks.clickTracking : null, DispatcherSet.CLICK);
                }
                // This follows the banner rule: logClickEnabled stays true only when the creative
                // sends TRUE, so a second click skips trackEvent.
                if (!UiComposablesKt.areEqual(creative2.getSendDuplicateClickLog(), Boolean.TRUE)) {
                    controllerFragment.logClickEnabled = false;
                }
                nestVideoAdView.onVisibilityChanged(true);
                AdSpec mediaContent = nestVideoAdView.getMediaView$app_axzProd().getMediaContent();
                if (mediaContent == null) {
                    return;
                }
                // The media content is cast to VastLinearAd and its creativeId is parsed as the
                // URI to open; missing content or a null id ends the click without navigation.
                String str = ((VastLinearAd) mediaContent).creativeId;
                if (str == null) {
                    return;
                }
                nestVideoAdView.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
                controllerFragment.getAdListener();
                return;
            case 2:
                BaseNestAdView controllerFragment2 = (ControllerFragment) this.first;
                ObleRiaResponse.Creative.ImageInfo imageInfo2 = (ObleRiaResponse.Creative.ImageInfo) this.second;
                ObleRiaResponse.Creative creative3 = (ObleRiaResponse.Creative) this.creative;
                View gradientImageView = (GradientImageView) this.target;
                controllerFragment2.getClass();
                imageInfo2.getClass();
                creative3.getClass();
                // This follows the kind 0 flow, but the flag and click URLs belong to this view
                // and the activity is started from the gradient image view's context.
                controllerFragment2.notifyClick(imageInfo2.getClickUrls(), controllerFragment2.getShouldLogClick$app_axzProd());
                if (!UiComposablesKt.areEqual(creative3.getSendDuplicateClickLog(), Boolean.TRUE)) {
                    controllerFragment2.setShouldLogClick$app_axzProd(false);
                }
                String landingUrl2 = imageInfo2.getLandingUrl();
                if (landingUrl2 == null) {
                    return;
                }
                gradientImageView.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(landingUrl2)));
                controllerFragment2.getAdListener();
                return;
            default:
                PlayerDialogState playerDialogState = (PlayerDialogState) this.first;
                PlayerController playerController = (PlayerController) this.second;
                MediaTrackGroup trackGroup = (MediaTrackGroup) this.creative;
                SelectionInfo selectionInfo = (SelectionInfo) this.target;
                PlayerCommands playerCommands = (PlayerCommands) playerController;
                // When command 29 is not available, the click changes nothing and the dialog stays
                // open.
                if (playerCommands.isCommandAvailable(29)) {
                    ExoPlayerAdapter exoPlayerAdapter = (ExoPlayerAdapter) playerCommands;
                    DisplayOptions displayOptions = (DisplayOptions) exoPlayerAdapter.getTrackSelectionParameters();
                    // The builder starts from the current parameters, so every setting other than
                    // this override is kept.
                    SelectionBuilder selectionBuilder = new SelectionBuilder(displayOptions);
                    selectionBuilder.addOverride(new TrackOverride(trackGroup, ItemList3.of(selectionInfo.trackIndex)));
                    // Passing false clears any disabled state for the group's track type, so the
                    // override can take effect.
                    selectionBuilder.setTrackTypeDisabled(selectionInfo.trackInfo.group.type, false);
                    exoPlayerAdapter.setTrackSelectionParameters(selectionBuilder.build());
                    String label = selectionInfo.label;
                    // Only mode 0 records the chosen label, in slot 1 of the summary labels; other
                    // modes leave the summary unchanged.
                    switch (playerDialogState.mode) {
                        case 0:
                            playerDialogState.settings.trackSummary.labels[1] = label;
                            break;
                        default:
                            break;
                    }
                    // The dialog closes only after the new parameters have been applied.
                    playerDialogState.owner.dialog.dismiss();
                }
                return;
        }
    }

    /**
     * This is the general constructor and takes kind last; the objects passed must have the types
     * that kind's branch casts to.
     */
    public AdClickListener(Object first, Object second, Object creative, Object target, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.creative = creative;
        this.target = target;
    }
}
