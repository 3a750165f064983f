/*
 * Holds the player view's display and behaviour options as one immutable value, with a default for
 * every field. Callers either build it with named arguments or go through Builder. Each Builder
 * setter replaces the builder's held instance with a copy that differs in one field and returns
 * the builder, so calls chain and build returns the last copy. The two computed properties expose
 * hideTitle inverted and hideMuteButton unchanged.
 */
package com.kakao.tv.player.view.player

import android.widget.ImageView
import com.kakao.tv.player.model.enums.KakaoTVEnums

/**
 * What the player view shows and how it behaves: which controls are hidden, the cover, the
 * completion view, auto play and the controller. The player view applies it whole
 * (KakaoTVPlayerView.playerSettings); Builder copies one and changes single values.
 */
data class PlayerSettings(
    val playerType: KakaoTVEnums.PlayerType = KakaoTVEnums.PlayerType.NORMAL,
    val hideTitle: Boolean = false,
    val hideSeekBar: Boolean = false,
    val hideFullScreenButton: Boolean = false,
    val hideSettingButton: Boolean = false,
    val hideMuteButton: Boolean = false,
    val hideCloseButton: Boolean = false,
    val hideCloseButtonOnError: Boolean = false,
    val hideShareButton: Boolean = false,
    val hideReplayButton: Boolean = false,
    val hideErrorView: Boolean = false,
    val hideCertificationView: Boolean = false,
    val showCoverView: Boolean = true,
    val showProgress: Boolean = true,
    val showPlayButton: Boolean = true,
    val showTimeText: Boolean = true,
    val keepCompletionView: Boolean = false,
    val showRelatedClips: Boolean = true,
    val useDoubleTapSeek: Boolean = true,
    val hideAdControls: Boolean = false,
    val completionMode: KakaoTVEnums.CompletionMode = KakaoTVEnums.CompletionMode.NORMAL,
    val useController: Boolean = true,
    val showControllerOnPause: Boolean = true,
    val autoPlayPolicy: PlaybackPolicy = PlaybackPolicy.ONLY_WIFI,
    val coverScaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_CENTER,
    val hideCoverImage: Boolean = false,
    val useTextureView: Boolean = false,
    val controllerHideDelayMillis: Long = 3000L,
    val showDuration: Boolean = true,
    val showLiveIcon: Boolean = true,
    val hideAdDimView: Boolean = false,
    val hideAdPlayPauseButton: Boolean = false,
    val hideAdFullscreenButton: Boolean = false,
    val isShowPlusFriendButton: Boolean = false,
    val isFloatingButtonVisible: Boolean = false,
    val isSeekingThumbnailVisible: Boolean = true,
    val isHDButtonVisible: Boolean = true,
    val enableAutoPlay: Boolean = true,
    val enableStartLoading: Boolean = true,
    val enableQualitySelect: Boolean = true,
    val enableSpeedSelect: Boolean = true,
    val enablePlayControls: Boolean = true,
    val enableShowThumbnail: Boolean = true,
    /** True: a channel-top ad controller keeps its play/pause button up instead of fading it with the controls. */
    val isPlayPauseButtonFixed: Boolean = false
) {
    /**
     * The names the player's view models read for hideTitle and hideMuteButton.
     */
    val showTitle: Boolean
        get() = !hideTitle
    // Same value as hideMuteButton; unlike showTitle it is not inverted.
    val isHideMuteButton: Boolean
        get() = hideMuteButton

    // Passing null, or nothing, starts from the all-defaults PlayerSettings(); passing settings
    // starts from them. Fields without a setter here, such as showDuration, showLiveIcon or
    // isPlayPauseButtonFixed, keep the starting value.
    class Builder(settings: PlayerSettings? = null) {
        /**
         * Data class values can't change, so each setter swaps s for a new copy and the settings
         * passed in stay as they were.
         */
        private var s: PlayerSettings = settings ?: PlayerSettings()

        /**
         * Each setter returns this builder through apply, so calls chain; a later call for the
         * same field overwrites an earlier one.
         */
        fun playerType(value: KakaoTVEnums.PlayerType) = apply { s = s.copy(playerType = value) }
        fun hideTitle(value: Boolean) = apply { s = s.copy(hideTitle = value) }
        fun hideSeekBar(value: Boolean) = apply { s = s.copy(hideSeekBar = value) }
        fun hideFullScreenButton(value: Boolean) = apply { s = s.copy(hideFullScreenButton = value) }
        fun hideSettingButton(value: Boolean) = apply { s = s.copy(hideSettingButton = value) }
        fun hideMuteButton(value: Boolean) = apply { s = s.copy(hideMuteButton = value) }
        fun hideCloseButton(value: Boolean) = apply { s = s.copy(hideCloseButton = value) }
        fun hideCloseButtonOnError(value: Boolean) = apply { s = s.copy(hideCloseButtonOnError = value) }
        fun hideShareButton(value: Boolean) = apply { s = s.copy(hideShareButton = value) }
        fun hideReplayButton(value: Boolean) = apply { s = s.copy(hideReplayButton = value) }
        fun hideErrorView(value: Boolean) = apply { s = s.copy(hideErrorView = value) }
        fun hideCertificationView(value: Boolean) = apply { s = s.copy(hideCertificationView = value) }
        /**
         * Show and enable flags mostly default to true and hide flags to false, so the defaults
         * hide little. showCoverView and hideCoverImage are separate fields, each set on its own.
         */
        fun showCoverView(value: Boolean) = apply { s = s.copy(showCoverView = value) }
        fun showProgress(value: Boolean) = apply { s = s.copy(showProgress = value) }
        fun showPlayButton(value: Boolean) = apply { s = s.copy(showPlayButton = value) }
        fun showTimeText(value: Boolean) = apply { s = s.copy(showTimeText = value) }
        fun keepCompletionView(value: Boolean) = apply { s = s.copy(keepCompletionView = value) }
        fun showRelatedClips(value: Boolean) = apply { s = s.copy(showRelatedClips = value) }
        fun useDoubleTapSeek(value: Boolean) = apply { s = s.copy(useDoubleTapSeek = value) }
        fun hideAdControls(value: Boolean) = apply { s = s.copy(hideAdControls = value) }
        fun completionMode(value: KakaoTVEnums.CompletionMode) = apply { s = s.copy(completionMode = value) }
        /**
         * useController and showControllerOnPause are stored independently; setting one leaves the
         * other as it was.
         */
        fun useController(value: Boolean) = apply { s = s.copy(useController = value) }
        fun showControllerOnPause(value: Boolean) = apply { s = s.copy(showControllerOnPause = value) }
        /**
         * autoPlayPolicy defaults to ONLY_WIFI, while enableAutoPlay is a separate Boolean that
         * defaults to true; setting one does not touch the other.
         */
        fun autoPlayPolicy(value: PlaybackPolicy) = apply { s = s.copy(autoPlayPolicy = value) }
        fun coverScaleType(value: ImageView.ScaleType) = apply { s = s.copy(coverScaleType = value) }
        fun hideCoverImage(value: Boolean) = apply { s = s.copy(hideCoverImage = value) }
        fun useTextureView(value: Boolean) = apply { s = s.copy(useTextureView = value) }
        /**
         * Stored as given, with no range check; the default is 3000 ms.
         */
        fun controllerHideDelayMillis(value: Long) = apply { s = s.copy(controllerHideDelayMillis = value) }
        fun enableAutoPlay(value: Boolean) = apply { s = s.copy(enableAutoPlay = value) }
        /**
         * Only stores the value; the player view that receives the settings turns it into
         * behaviour.
         */
        fun enableStartLoading(value: Boolean) = apply { s = s.copy(enableStartLoading = value) }
        fun enableQualitySelect(value: Boolean) = apply { s = s.copy(enableQualitySelect = value) }
        fun enableSpeedSelect(value: Boolean) = apply { s = s.copy(enableSpeedSelect = value) }
        fun enablePlayControls(value: Boolean) = apply { s = s.copy(enablePlayControls = value) }
        fun enableShowThumbnail(value: Boolean) = apply { s = s.copy(enableShowThumbnail = value) }

        /**
         * Returns the held instance itself. Later setter calls replace s rather than change it, so
         * a value already built stays as it was, and two build calls with nothing in between
         * return the same object.
         */
        fun build(): PlayerSettings = s
    }
}
