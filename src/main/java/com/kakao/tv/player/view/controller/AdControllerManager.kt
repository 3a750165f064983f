/*
 * Lays out the ad controller for the current player type and screen mode. It hands the layout to
 * one of three lazily built behaviors, which share constraint sets cloned from layout resources,
 * and it shifts the ad "more" text left to clear the floating image. Changing playerType or
 * screenMode re-runs invalidate with the controller's current visibility. Full screen always uses
 * the normal behavior; with no matching type, calls to a behavior are skipped.
 */
package com.kakao.tv.player.view.controller

import androidx.constraintlayout.widget.ConstraintSet
import com.kakao.tv.player.R
import com.kakao.tv.player.model.enums.KakaoTVEnums.PlayerType
import com.kakao.tv.player.model.enums.KakaoTVEnums.ScreenMode

/**
 * 광고 컨트롤러 관리
 */
internal class AdControllerManager(private val widget: AdWidget) {

    var playerType: PlayerType? = null
    set(value) {
        // Skips invalidate when an unchanged value is assigned again, so no relayout or animation
        // runs needlessly.
        if (field == value) {
            return
        }

        field = value
        invalidate(widget.controller.isVisibleController())
    }

    var screenMode: ScreenMode = ScreenMode.NORMAL
    set(value) {
        if (field == value) {
            return
        }

        field = value
        invalidate(widget.controller.isVisibleController())
    }

    private val feedBehavior: FeedBehavior by lazy {
        FeedBehavior(widget, constraintSetFeed)
    }

    private val normalBehavior: NormalBehavior by lazy {
        NormalBehavior(widget, constraintSetNormal)
    }

    /**
     * Takes the same feed and normal ConstraintSet instances that the other two behaviors use.
     */
    private val channelTopBehavior: ChannelTopBehavior by lazy {
        ChannelTopBehavior(widget, constraintSetFeed, constraintSetNormal)
    }

    private val constraintSetFeed: ConstraintSet by lazy {
        ConstraintSet().apply {
            clone(
                widget.getAdBottomContainer().context,
                R.layout.ktv_player_ad_controller_feed_set_layout
            )
        }
    }

    private val constraintSetNormal: ConstraintSet by lazy {
        ConstraintSet().apply {
            clone(
                widget.getAdBottomContainer().context,
                R.layout.ktv_player_ad_controller_normal_set_layout
            )
        }
    }

    /**
     * 플로팅 이미지를 측정한 너비
     */
    private val imageMiniWidth: Int
        get() {
            // Measures with spec 0 (UNSPECIFIED), so the result is the image's natural width; it
            // is measured again on every read.
            widget.imageFloating.measure(0, 0)
            return widget.imageFloating.measuredWidth
        }

    /**
     * 현재 동작의 하단 컨트롤러 숨김 여부. 동작이 없으면 null
     */
    fun isHideBottomController(): Boolean? {
        return getBehavior()?.let {
            it.isHideBottomController()
        }
    }

    /**
     * 컨트롤러 노출 여부에 따라 광고 더보기 텍스트를 왼쪽으로 이동
     */
    private fun moveAdInfoMoreViewPosition(withController: Boolean, animate: Boolean) {
        with(widget) {
            // Cancels any running slide first, so an older animation finishing late cannot
            // overwrite the new position.
            textAdMore.animate().cancel()
            // Example: with the controller shown and a 40px image, the offset is 40 +
            // marginWithController. A zero-width image or a hidden controller uses
            // marginWithoutController instead.
            val isMarginFloatingBottomInteractive = withController && imageMiniWidth > 0
            val margin = (if (isMarginFloatingBottomInteractive) {
                (imageMiniWidth + marginWithController)
            } else {
                marginWithoutController
            }).toFloat()

            if (animate) {
                textAdMore.animate().translationX(-margin).start()
            } else {
                textAdMore.translationX = -margin
            }
        }
    }

    private fun getBehavior(): AdControllerBehavior? {
        return if (screenMode == ScreenMode.FULL) {
            normalBehavior
        } else {
            when (playerType) {
                PlayerType.NORMAL -> {
                    normalBehavior
                }
                PlayerType.FEED -> {
                    feedBehavior
                }
                PlayerType.CHANNEL_TOP -> {
                    channelTopBehavior
                }

                else -> null
            }
        }
    }

    fun onStart() {
        getBehavior()?.run {
            onStart()
        }

        // On start, the feed player sets the text offset to match whether the floating button is
        // currently visible.
        if (playerType == PlayerType.FEED) {
            if (widget.controller.isVisibleFloatingButton()) {
                onChangeVisibleFloatingButton(true)
            } else {
                onChangeVisibleFloatingButton(false)
            }
        }
    }

    fun onPause() {
        getBehavior()?.run {
            invalidate()
        }
        getBehavior()?.run {
            onPause()
        }

        if (playerType == PlayerType.FEED) {
            // While paused, the feed player drops the floating-image offset.
            onChangeVisibleFloatingButton(false)
        }
    }

    fun invalidate(visibleController: Boolean) {
        getBehavior()?.run {
            invalidate()
        }

        // Passing immediately = true makes the normal player move the text without animation.
        onChangeControllerVisible(visibleController, true)
    }

    fun onChangeVisibleFloatingButton(visible: Boolean) {
        // 애니메이션 없이 위치 이동
        moveAdInfoMoreViewPosition(visible, false)
    }

    /**
     * The normal player animates the text unless immediately is set. Channel-top always keeps the
     * floating-image offset (when the image has width), and every other type, feed included,
     * clears it.
     */
    fun onChangeControllerVisible(visible: Boolean, immediately: Boolean) {
        when (playerType) {
            PlayerType.NORMAL -> {
                moveAdInfoMoreViewPosition(visible, !immediately)
            }
            PlayerType.CHANNEL_TOP -> {
                onChangeVisibleFloatingButton(true)
            }
            else -> {
                onChangeVisibleFloatingButton(false)
            }
        }

        getBehavior()?.run {
            onChangeControllerVisible(visible, immediately)
        }
    }
}
