package com.kakao.tv.player.view.controller

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import com.kakao.tv.player.R
import com.kakao.tv.player.utils.animation.fadeIn
import com.kakao.tv.player.utils.animation.fadeOut
import com.kakao.tv.player.view.controller.base.BaseKakaoTVController
import com.kakao.tv.player.widget.KTVSeekBar
import com.kakao.tv.tool.util.TimeUtil

/**
 * The VOD controller (controller type 1 of the player view): the base controller's buttons and title, with a seek bar
 * and the current time and duration. The SIS and short-form VOD controllers extend it with their own layouts.
 */
internal open class KakaoTVNormalController(
    @LayoutRes layoutRes: Int,
    context: Context
) : BaseKakaoTVController(context, null, layoutRes, 0), KTVSeekBar.OnSeekListener, HasMuteButton {

    private var seeking = false

    private val topControllerView: View? = findViewById(R.id.ktv_layout_top_controller)
    private val bottomControllerView: View? = findViewById(R.id.ktv_layout_bottom_controller)
    private val seekBar: KTVSeekBar? = findViewById(R.id.ktv_controller_seek_bar)
    private val textSeekTime: TextView? = findViewById(R.id.ktv_text_seek_time)
    val imageTitleBadge: ImageView? = findViewById(R.id.ktv_image_title_badge)

    override fun getMuteButton(): View? = imageMute

    override fun getFadeInOutViewList(): List<View?> {
        return listOf(topControllerView, bottomControllerView, buttonPlayPause, viewDim)
    }

    override fun onShowControls() = Unit

    override fun onHideControls() {
        cancelAutoHide()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        seekBar?.setOnSeekListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        seekBar?.setOnSeekListener(null)
    }

    override fun updateProgress(currentPosition: Long, bufferedPosition: Long, duration: Long, playing: Boolean) {
        // While the user drags, the thumb and the time belong to the user.
        if (!seeking) {
            textCurrentTime?.text = TimeUtil.formatTime(currentPosition, duration)
        }
        textDuration?.text = TimeUtil.formatTime(duration)
        seekBar?.run {
            max = duration.toInt()
            secondaryProgress = bufferedPosition.toInt()
            if (!seeking) {
                progress = currentPosition.toInt()
            }
        }
    }

    /**
     * Shows the badge of resId before the title, or hides it for null.
     */
    open fun setImageTitleBadge(resId: Int?) {
        if (resId == null) {
            imageTitleBadge?.isVisible = false
        } else {
            imageTitleBadge?.setImageResource(resId)
            imageTitleBadge?.isVisible = true
        }
        updateTitleMargin()
    }

    /**
     * The title keeps the badge's margin from it while the badge shows, and none otherwise.
     */
    fun updateTitleMargin() {
        val params = textTitle?.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.marginStart = if (imageTitleBadge?.isVisible == true) resources.getDimensionPixelSize(R.dimen.ktv_title_badge_margin) else 0
        textTitle?.layoutParams = params
    }

    override fun onSeekStart(progress: Int, max: Int, thumbHalfWidth: Int) {
        cancelAutoHide()
        seeking = true
        textSeekTime?.text = TimeUtil.formatTime(progress.toLong(), max.toLong())
        textSeekTime?.fadeIn()
    }

    override fun onSeekChanged(progress: Int, max: Int, thumbHalfWidth: Int) {
        cancelAutoHide()
        textSeekTime?.text = TimeUtil.formatTime(progress.toLong(), max.toLong())
    }

    override fun onSeekStop(progress: Int, max: Int, thumbHalfWidth: Int) {
        seeking = false
        textSeekTime?.fadeOut()
        listener?.onSeekTo(progress.toLong())
        // A paused player keeps its controls on screen after a seek.
        if (listener?.isPlaying() == true) {
            scheduleAutoHide()
        }
    }
}
