/*
 * Shows an adult-content intro overlay that starts the video by itself after a timeout. Attaching
 * to a window schedules destroyRunnable for TIMER_LIMIT milliseconds. Detaching or tapping close
 * cancels it; otherwise it calls listener.startVideo. setPlayerPresenter feeds the presenter's
 * close-button visibility and screen mode into the base layout. The minimalize, normalize and
 * fullScreen overrides switch between the info panel with its close button and a lone mini icon.
 */
package com.kakao.tv.player.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.lifecycle.Observer

import com.kakao.tv.player.R
import com.kakao.tv.player.utils.setVisible
import com.kakao.tv.player.view.KakaoTVPlayerPresenter
import com.kakao.tv.player.widget.screensize.KTVScreenSizeLayout

class KakaoTVAdultIntroLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?, defStyleAttr: Int,
        layoutId: Int? = null
) : KTVScreenSizeLayout(context, attrs, defStyleAttr), View.OnClickListener {
    private lateinit var layoutInfoNormal: LinearLayout
    private lateinit var imageMini: ImageView
    private lateinit var imageClose: ImageView

    constructor(context: Context, layoutId: Int? = null) : this(context, null, 0, layoutId)

    constructor(context: Context, attrs: AttributeSet?, layoutId: Int? = null) : this(context, attrs, 0, layoutId)

    init {
        init(context, layoutId)
    }

    private fun init(context: Context, layoutId: Int?) {
        // A non-null layoutId replaces the default layout, so any custom layout must contain the
        // three view ids looked up below, or findViewById fails.
        LayoutInflater.from(context).inflate(layoutId ?: R.layout.ktv_player_adult_intro_layout, this, true)
        layoutInfoNormal = findViewById(R.id.layout_adult_intro_normal)
        imageMini = findViewById(R.id.image_error_icon_mini)
        imageMini.visibility = View.GONE

        imageClose = findViewById(R.id.ktv_image_close)
        imageClose.setOnClickListener(this)
        imageClose.visibility = if (!isVisibleCloseButton()) View.VISIBLE else View.GONE
    }

    fun setPlayerPresenter(presenter: KakaoTVPlayerPresenter) {
        val commonViewModel = presenter.commonViewModel

        // Observers are tied to lifecycleOwner, and null emissions are ignored.
        commonViewModel.isVisibleCloseButton().observe(lifecycleOwner, Observer { isVisible ->
            isVisible?.let { onChangedVisibleCloseButton(isVisible) }
        })
        commonViewModel.screenMode.observe(lifecycleOwner, Observer {
            // The non-scale option is read from the presenter each time the screen mode changes,
            // not once at setup.
            it?.let { onChangedScreenMode(it, presenter.isNonScaleOption()) }
        })
    }

    companion object {
        /**
         * Auto-start delay in milliseconds (3000 ms = 3 s), converted to Long when posted.
         */
        private const val TIMER_LIMIT = 3000
    }

    var listener: OnKakaoTVAdultIntroLayoutListener? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each attach restarts the full 3 s countdown.
        postDelayed(destroyRunnable, TIMER_LIMIT.toLong())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Without this, startVideo could fire for a layout that is no longer on screen.
        removeCallbacks(destroyRunnable)
    }

    private val destroyRunnable: Runnable = object : Runnable {
        override fun run() {
            // Also drops any other pending post of this same runnable, so startVideo is not
            // triggered twice.
            removeCallbacks(this)
            listener?.startVideo()
        }
    }

    /**
     * Mini mode hides both the info panel and the close button and shows only the mini icon.
     */
    override fun minimalize() {
        layoutInfoNormal.visibility = View.GONE
        imageClose.visibility = View.GONE

        imageMini.visibility = View.VISIBLE
    }

    override fun normalize() {
        layoutInfoNormal.visibility = View.VISIBLE
        imageClose.setVisible(isVisibleCloseButton())

        imageMini.visibility = View.GONE
    }

    override fun fullScreen() {
        layoutInfoNormal.visibility = View.VISIBLE
        imageClose.setVisible(isVisibleCloseButton())

        imageMini.visibility = View.GONE
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.ktv_image_close -> {
                listener?.onClickClose()
                // Cancelling the timer after a close means startVideo never follows a close tap.
                removeCallbacks(destroyRunnable)
            }
        }
    }

    interface OnKakaoTVAdultIntroLayoutListener {
        fun onClickClose()

        fun startVideo()
    }
}
