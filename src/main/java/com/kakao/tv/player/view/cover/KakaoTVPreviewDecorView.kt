/*
 * Inflates the preview layout into this ConstraintLayout, sends debounced clicks on the price text
 * to the listener, and adjusts padding, margins and spacer width. The guide message and screen
 * mode come from the ViewModel's LiveData through the two observer fields. On detach, those
 * observers are removed from whatever viewModel is assigned at that moment. A configuration change
 * re-applies the latest screen mode, because FULL padding depends on orientation.
 */
package com.kakao.tv.player.view.cover

import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.kakao.tv.player.R
import com.kakao.tv.player.databinding.KtvPlayerTvodPreviewLayoutBinding
import com.kakao.tv.player.extension.setMargins
import com.kakao.tv.player.model.enums.KakaoTVEnums
import com.kakao.tv.player.utils.AndroidUtils
import com.kakao.tv.player.utils.setOnClickWithDebounce

/**
 * Decorate preview layout and call listener if any event occurred.
 */
class KakaoTVPreviewDecorView(context: Context) : ConstraintLayout(context, null, 0) {

    internal companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Gives code outside the class a way to reach the private setGuideMessage; the message
         * replaces the description text.
         */
        fun pushGuideMessage(view: KakaoTVPreviewDecorView, message: String) {
            view.setGuideMessage(message)
        }
    }

    /**
     * Assigned once in init, right after inflation, so every method can rely on it.
     */
    internal val binding: KtvPlayerTvodPreviewLayoutBinding

    /**
     * Preview viewModel provides viewModel for KakaoTVPreviewDecorView. So if you want set guide message or screen mode in PreviewDecorView.
     */
    interface ViewModel {
        val guideMessage: LiveData<String>
        val screenMode: LiveData<KakaoTVEnums.ScreenMode>
    }

    /**
     * If you want any events occurred in PreviewDecorView The implementation of listener will do it.
     */
    interface Listener {
        fun onPurchaseClicked()
    }

    /**
     * Supplies the guide message and the screen mode.
     */
    var viewModel: ViewModel? = null

    /**
     * Notified when the purchase button is clicked.
     */
    var listener: Listener? = null

    init {
        // Inflating with attachToRoot false returns the layout's own root rather than this view,
        // which is what bind expects; addView then attaches it.
        val view = LayoutInflater.from(context).inflate(R.layout.ktv_player_tvod_preview_layout, this, false)
        addView(view)

        binding = KtvPlayerTvodPreviewLayoutBinding.bind(view)

        // The listener is read when the click happens, so a listener set after construction still
        // receives clicks, and a click with no listener does nothing.
        binding.priceText.setOnClickWithDebounce { listener?.onPurchaseClicked() }
    }

    private fun setGuideMessage(message: String) {
        binding.descriptionText.text = message
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)

        // If the LiveData has no value yet, null reaches applyScreenMode and the padding stays
        // unchanged.
        applyScreenMode(viewModel?.screenMode?.value)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewModel?.guideMessage?.removeObserver(guideMessageObserver)
        viewModel?.screenMode?.removeObserver(screenModeObserver)
    }

    /**
     * The value is applied as the right margin, not a start/end-aware margin, and the bottom
     * margin is always the 10 margin dimension converted to pixels.
     */
    fun setEndMargin(endMargin: Int) {
        binding.priceText.setMargins(
            rightMargin = endMargin,
            bottomMargin = AndroidUtils.dimenToPx(context, R.dimen.ktv_margin_10)
        )
    }

    fun setEndSpace(spaceWidth: Int) {
        val layoutParams = binding.spacer.layoutParams as ViewGroup.LayoutParams
        layoutParams.width = spaceWidth
        // Reassigning layoutParams makes the view request a new layout, so the new width takes
        // effect.
        binding.spacer.layoutParams = layoutParams
    }

    private val guideMessageObserver = Observer<String> {
        pushGuideMessage(this, it)
    }

    private val screenModeObserver = Observer<KakaoTVEnums.ScreenMode> {
        applyScreenMode(it)
    }

    private val muteObserver = Observer<Boolean> {
        if (it) {
            binding.spacer.visibility = View.VISIBLE
        } else {
            binding.spacer.visibility = View.GONE
        }
    }

    /**
     * NORMAL clears all padding. FULL adds 38dp on two sides: left and right in landscape, top and
     * bottom otherwise. For example, at a display density of 3.0 that is 114px per side. A null
     * mode or any other mode leaves the current padding as it is.
     */
    private fun applyScreenMode(screenMode: KakaoTVEnums.ScreenMode?) {

        when (screenMode) {
            KakaoTVEnums.ScreenMode.NORMAL -> {
                binding.root.setPadding(0, 0, 0, 0)
            }
            KakaoTVEnums.ScreenMode.FULL -> {
                if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    binding.root.setPadding(
                        AndroidUtils.dpToPx(
                            context,
                            38F
                        ).toInt(), 0, AndroidUtils.dpToPx(context, 38F).toInt(), 0
                    )
                } else {
                    binding.root.setPadding(
                        0, AndroidUtils.dpToPx(
                            context,
                            38F
                        ).toInt(), 0, AndroidUtils.dpToPx(context, 38F).toInt()
                    )
                }
            }
            else -> {}
        }
    }
}
