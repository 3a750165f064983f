/*
 * Concrete cover that inflates the given layout or a default one, finds its child views as
 * optional, and shows or hides them by screen mode. Each visibility callback stores the requested
 * flag and applies it at once, but keeps the element gone in MINI. applyNormalLayout and
 * applyFullLayout later restore elements from the stored flags. Full mode pads the controller
 * contents by orientation and repeats this on configuration changes. The title's start margin
 * depends on whether the close button or live icon is visible.
 */
package com.kakao.tv.player.view.cover

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.kakao.tv.player.R
import com.kakao.tv.player.model.enums.KakaoTVEnums
import com.kakao.tv.player.utils.hide
import com.kakao.tv.player.utils.setOnClickWithDebounce
import com.kakao.tv.player.utils.show
import com.kakao.tv.player.widget.VideoTitleBuilder
import com.kakao.tv.tool.util.TimeUtil

/**
 * Cover view with title, duration, live icon, play and close buttons.
 */
open class KakaoTVPlayerCoverView(
    context: Context,
    @LayoutRes layoutId: Int? = null
) :
    BaseKakaoTVPlayerCoverView(context) {

    /**
     * Start margin used for the title only when neither the close button nor the live icon is
     * visible.
     */
    private val titleMargin = resources.getDimensionPixelSize(R.dimen.ktv_margin_10)

    // Views
    private val controllerContents: ViewGroup?
    private val durationView: View?
    private val titleView: View?
    private val playButton: View?
    private val closeButton: View?
    private val liveIconView: View?
    private val mobileWarningView: View?

    // States
    private var durationVisible = false
    /**
     * Requested visibilities from the view model, kept so that leaving MINI can show the elements
     * again.
     */
    private var titleVisible = false
    private var closeButtonVisible = false
    private var liveIconVisible = false

    init {
        // Every view below may be null, so a custom layout can omit any of them and the matching
        // updates then do nothing.
        inflate(context, layoutId ?: R.layout.ktv_player_cover_layout, this)

        controllerContents = findViewById(R.id.ktv_layout_controller_contents)
        durationView = findViewById(R.id.ktv_player_cover_duration_txt)
        titleView = findViewById(R.id.ktv_text_cover_title)

        // The listener is read at click time, so setListener can be called after construction.
        playButton = findViewById<View>(R.id.ktv_player_cover_play_btn)?.apply {
            this.setOnClickWithDebounce { getListener()?.onPlayClicked() }
        }
        closeButton = findViewById<View>(R.id.ktv_image_close)?.apply {
            this.setOnClickWithDebounce { getListener()?.onCloseClicked() }
        }
        liveIconView = findViewById(R.id.ktv_image_live_icon)
        mobileWarningView = findViewById(R.id.ktv_player_cover_mobile_warning)
    }

    final override fun hide() {
        this.visibility = View.GONE
    }

    /**
     * Hides elements without changing the stored flags, so switching to NORMAL or FULL restores
     * them.
     */
    override fun applyMiniLayout() {
        durationView.hide()
        titleView.hide()
        closeButton.hide()
        liveIconView.hide()
        mobileWarningView.hide()
    }

    final override fun applyNormalLayout() {
        durationView?.visibility = if (durationVisible) View.VISIBLE else View.GONE
        titleView?.visibility = if (titleVisible) View.VISIBLE else View.GONE
        closeButton?.visibility = if (closeButtonVisible) View.VISIBLE else View.GONE
        liveIconView?.visibility = if (liveIconVisible) View.VISIBLE else View.GONE
        mobileWarningView.show()
        // Clears the padding that full mode may have applied.
        controllerContents?.setPadding(0, 0, 0, 0)
    }

    final override fun applyFullLayout() {
        durationView?.visibility = if (durationVisible) View.VISIBLE else View.GONE
        titleView?.visibility = if (titleVisible) View.VISIBLE else View.GONE
        closeButton?.visibility = if (closeButtonVisible) View.VISIBLE else View.GONE
        liveIconView?.visibility = if (liveIconVisible) View.VISIBLE else View.GONE
        mobileWarningView.show()
        val padding = resources.getDimensionPixelOffset(R.dimen.ktv_controller_contents_padding)
        // Landscape pads left and right; portrait pads top and bottom.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            controllerContents?.setPadding(padding, 0, padding, 0)
        } else {
            controllerContents?.setPadding(0, padding, 0, padding)
        }
    }

    final override fun onChangedCoverImageLiveIconVisible(visible: Boolean) {
        liveIconVisible = visible
        this.liveIconView?.visibility = if (screenMode != KakaoTVEnums.ScreenMode.MINI && visible) View.VISIBLE else View.GONE
        updateTitleMargin()
    }

    final override fun updateDuration(visible: Boolean, duration: Long) {
        // A zero or negative duration hides the view even when visible is true. The value is
        // multiplied by 1000 before formatting, e.g. 90 becomes 90000.
        val visible = visible && duration > 0
        (durationView as? TextView)?.text = TimeUtil.formatDuration(1000 * duration)
        durationVisible = visible
        durationView?.visibility = if (screenMode == KakaoTVEnums.ScreenMode.MINI || !visible) View.GONE else View.VISIBLE
    }

    final override fun updateTitle(title: String, visible: Boolean) {
        (titleView as? TextView)?.let {
            // The visible flag only goes to VideoTitleBuilder; the view's own visibility is set by
            // onChangedCoverTextTitleVisible.
            val marginStart: Int = context.resources.getDimensionPixelOffset(R.dimen.controller_full_badge_title_margin)
            it.text = VideoTitleBuilder(marginStart, context, title, visible)
                .build()
        }
    }

    final override fun onChangedCoverTextTitleVisible(visible: Boolean) {
        titleVisible = visible
        titleView?.visibility = if (screenMode != KakaoTVEnums.ScreenMode.MINI && visible) View.VISIBLE else View.GONE
    }

    override fun onChangedVisibleCloseButton(visible: Boolean) {
        closeButtonVisible = visible
        closeButton?.visibility = if (screenMode != KakaoTVEnums.ScreenMode.MINI && visible) View.VISIBLE else View.GONE
        updateTitleMargin()
    }

    /**
     * Both hidden gives titleMargin; either one visible gives 0. The title's layout params must be
     * ConstraintLayout.LayoutParams or the cast throws.
     */
    fun updateTitleMargin() {
        titleView?.let {
            val params = it.layoutParams as ConstraintLayout.LayoutParams
            params.marginStart = if (!closeButtonVisible && !liveIconVisible) titleMargin else 0
            it.layoutParams = params
        }
    }

    /**
     * Only FULL is reapplied because only its padding depends on orientation.
     */
    final override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        if (screenMode == KakaoTVEnums.ScreenMode.FULL) {
            applyFullLayout()
        }
    }
}
