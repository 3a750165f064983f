package com.kakao.tv.player.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.kakao.tv.player.databinding.KtvPlayerLinkButtonLayoutBinding
import com.kakao.tv.player.model.enums.KakaoTVEnums
import com.kakao.tv.player.utils.setOnClickWithDebounce
import com.kakao.tv.player.view.data.KTVMediaRawData
import com.kakao.tv.player.view.models.PlayerViewState
import com.kakao.tv.player.view.viewmodels.KTVPlayerViewModel

/**
 * The player's link button (the purchase link of the playing preview), at the bottom end of the
 * player beside the controller's mute button. It hides in mini mode and once playback finishes; its
 * icon shows while the raw data carries a purchase link.
 */
@SuppressLint("ViewConstructor")
internal class LinkButtonLayout(context: Context) : FrameLayout(context) {

    interface Listener {
        fun onClick()
    }

    val binding = KtvPlayerLinkButtonLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /** The view model whose three streams the observers below follow; they are removed on detach. */
    var viewModel: KTVPlayerViewModel? = null

    private var listener: Listener? = null
    private var endMargin = 0
    private var endSpace = 0
    private var completed = false
    private var mini = false

    val linkObserver = Observer<KTVMediaRawData?> { data ->
        binding.linkIcon.visibility = if (data?.purchase.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    val completedObserver = Observer<PlayerViewState> { state ->
        completed = state is PlayerViewState.Finish
        updateVisibility()
    }

    val screenModeObserver = Observer<KakaoTVEnums.ScreenMode> { mode ->
        mini = mode == KakaoTVEnums.ScreenMode.MINI
        updateVisibility()
    }

    init {
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END)
        setOnClickWithDebounce { listener?.onClick() }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setEndMargin(margin: Int) {
        endMargin = margin
        updateMargin()
    }

    /** Room left at the end for the controller's mute button. */
    fun setEndSpace(space: Int) {
        endSpace = space
        updateMargin()
    }

    private fun updateMargin() {
        val params = layoutParams as? MarginLayoutParams ?: return
        params.marginEnd = endMargin + endSpace
        params.bottomMargin = endMargin
        layoutParams = params
    }

    private fun updateVisibility() {
        visibility = if (completed || mini) View.GONE else View.VISIBLE
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewModel?.let {
            it.mediaRawDataLive.removeObserver(linkObserver)
            it.viewStateAlias.removeObserver(completedObserver)
            it.commonViewModel.screenMode.removeObserver(screenModeObserver)
        }
        viewModel = null
    }
}
