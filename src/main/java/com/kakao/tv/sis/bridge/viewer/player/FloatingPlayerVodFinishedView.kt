/*
 * Builds the floating-mode view shown when a VOD ends, which offers either a replay button or a
 * next-video thumbnail with a countdown progress bar. The generated binding wires three debounced
 * clicks: close goes to the mediator's button data with the VodFinishedView state, the progress
 * bar starts the next video through NextPlayButtonListener, and replay goes to the parent's
 * listener if one is set. The view reacts to the next video only after setViewModel is called,
 * which observes its visibility, countdown and thumbnail. isNextPlayVisible remembers the last
 * visibility choice so that screen-size switches can apply it again.
 */
package com.kakao.tv.sis.bridge.viewer.player

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.kakao.tv.player.factory.ViewFactory
import com.kakao.tv.player.view.viewmodels.KTVControllerViewModel
import com.kakao.tv.player.widget.PlayerVodFinishLayout
import com.kakao.tv.sis.R
import com.kakao.tv.sis.button.RestoreButtonMediator
import com.kakao.tv.sis.databinding.KtvFloatingVodFinishLayoutBinding
import com.kakao.tv.sis.listener.NextPlayButtonListener
import com.kakao.tv.sis.utils.FloatingViewState
import com.kakao.tv.sis.utils.clickWithDebounceFirst
import com.kakao.tv.sis.utils.handleButtonClick
import com.kakao.tv.sis.utils.setVisible

/** vod 플레이어에서 플로팅 모드시 사용하는 view **/
@SuppressLint("ViewConstructor")
internal class FloatingPlayerVodFinishedView(
    context: Context,
    restoreButtonMediator: RestoreButtonMediator,
    nextPlayButtonListener: NextPlayButtonListener
) : PlayerVodFinishLayout(context, R.layout.ktv_floating_vod_finish_layout) {

    private val binding: KtvFloatingVodFinishLayoutBinding

    /**
     * Starts false, so until the view model reports a value the screen-size callbacks show the
     * replay button and hide the next-play views.
     */
    private var isNextPlayVisible = false

    init {
        binding = KtvFloatingVodFinishLayoutBinding.bind(this)

        binding.closeButton.clickWithDebounceFirst {
            restoreButtonMediator.buttonData.value.handleButtonClick(mutableMapOf(
                "state" to FloatingViewState.VodFinishedView))
        }

        // The progress bar also serves as the next-play button.
        binding.progressView.clickWithDebounceFirst {
            nextPlayButtonListener.onNextPlay()
        }

        binding.replayButton.clickWithDebounceFirst {
            listener?.onReplayClicked()
        }
        // The countdown observer in setViewModel fills the progress bar against this maximum of
        // 5000.
        binding.progressView.max = 5000
    }

    /**
     * Replay and next-play never show together: the replay button always gets the opposite
     * visibility of the thumbnail and progress bar.
     */
    private fun setVisibleNextPlay(isVisibleNextPlay: Boolean) {
        isNextPlayVisible = isVisibleNextPlay
        binding.thumbnailImage.setVisible(isVisibleNextPlay)
        binding.progressView.setVisible(isVisibleNextPlay)
        binding.replayButton.setVisible(isVisibleNextPlay.not())
    }

    /**
     * These overrides have empty bodies and do not call super, so parent-driven state and
     * replay-visibility changes leave this view's buttons alone.
     */
    override fun onStateChanged(isReplayButtonVisibilityChange: Boolean) {

    }

    /**
     * Mini and normal screens render the same way: both reapply the visibility saved by
     * setVisibleNextPlay.
     */
    override fun onMiniScreen() {
        binding.thumbnailImage.setVisible(isNextPlayVisible)
        binding.progressView.setVisible(isNextPlayVisible)
        binding.replayButton.setVisible(isNextPlayVisible.not())
    }

    override fun onNormalScreen() {
        binding.thumbnailImage.setVisible(isNextPlayVisible)
        binding.progressView.setVisible(isNextPlayVisible)
        binding.replayButton.setVisible(isNextPlayVisible.not())
    }

    override fun onChangedVisibleReplayButton(visible: Boolean) {

    }

    override fun setViewModel(viewModel: KTVControllerViewModel) {
        // super runs first so that the parent receives the view model before these observers are
        // added, and all three observers are tied to lifecycleOwner.
        super.setViewModel(viewModel)
        viewModel.visibleNextVideo.observe(lifecycleOwner) { isNextPlayVisibility ->
            setVisibleNextPlay(isNextPlayVisibility)
        }

        // Each countdown value is truncated to Int and offset by 100; for example, a countdown of
        // 2400 sets progress 2500 out of the 5000 maximum.
        viewModel.nextProgress.observe(lifecycleOwner) { countDown ->
            binding.progressView.progress = countDown.toInt() + 100
        }

        // When nextVideo or its thumbnailUrl is null, loadImage receives an empty string instead
        // of a URL.
        viewModel.nextVideo.observe(lifecycleOwner) { link ->
            binding.thumbnailImage.loadImage(link?.thumbnailUrl ?: "")
        }
    }

    /**
     * [FloatingPlayerVodFinishedView]를 생성하는 ViewFactory
     */
    class Factory(private val restoreButtonMediator: RestoreButtonMediator, private val nextPlayButtonListener: NextPlayButtonListener) : ViewFactory<View>() {

        override val type: String get() {
            return "VOD_FINISHED_TYPE"
        }

        override fun createView(context: Context): View {
            return FloatingPlayerVodFinishedView(context, restoreButtonMediator, nextPlayButtonListener)
        }
    }
}
