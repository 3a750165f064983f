/*
 * Every hook is an open no-op that returns Unit and keeps no state, so the hooks can be called in
 * any order or more than once, and an override has nothing in the base to call through to.
 */
package com.kakao.tv.player.view.click

import com.kakao.tv.player.view.click.ClickEventTracker.ShareType

/**
 * Player UI actions that a click tracker may follow; each does nothing here, so a tracker overrides
 * only the actions it reports (PctTrackingDelegate).
 */
open class SimpleClickEventTracker {
    /**
     * The share type is nullable, so an override must handle a share that has no known type.
     */
    open fun onShare(type: ShareType?) = Unit

    open fun onProfileClick(value: String?) = Unit

    open fun onPlayerClose() = Unit

    open fun onMuteChanged(value: Boolean) = Unit

    open fun onSettingClick() = Unit

    open fun onPlayPauseClick() = Unit

    open fun onProgressDefPositionClick() = Unit

    open fun onNonlinearImageLinkClick() = Unit

    open fun onReplayClick() = Unit

    open fun onRelatedPlayerButtonClick() = Unit

    open fun onReportClick() = Unit

    open fun onOriginalTvodRefreshClick() = Unit

    open fun onNonlinearTextLinkClick() = Unit

    open fun on10sSeeking(value: Boolean) = Unit

    /**
     * Only linkId is non-null here; value may be null and reaches an override unchecked.
     */
    open fun onRelatedPlayerClick(value: String?, linkId: String) = Unit

    open fun onAlertCustomClick() = Unit

    open fun onLiveAppOpen() = Unit

    open fun onLiveAppOk() = Unit

    open fun onQuitLayerClick() = Unit

    open fun onNonlinearTextCloseClick() = Unit

    open fun onOriginalTvodPurchase(value: Boolean) = Unit

    open fun onMiniPlayerClick() = Unit

    open fun onPlayClick() = Unit

    open fun onScreenRatioClick() = Unit

    open fun onNonlinearTextInfoClick() = Unit

    /**
     * Unlike the value of onProfileClick, this String value is non-null.
     */
    open fun onActionButtonClick(value: String) = Unit

    open fun onProgress(value: Int) = Unit

    open fun onNonlinearImageCloseClick() = Unit
}
