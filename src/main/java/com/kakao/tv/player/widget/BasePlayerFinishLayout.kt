/*
 * Serves as an abstract base for the layout shown when playback finishes, turning view-model
 * LiveData into open hook methods that subclasses override to update their UI. setViewModel
 * subscribes to the controller's common and own streams and switches the controller's view state
 * to finished; setFullScreenButtonMediator adds a separate subscription to a button mediator.
 * Every subscription is bound to lifecycleOwner, so it ends with that owner's lifecycle.
 * Subclasses report user actions upward through the listener given to setListener.
 */
package com.kakao.tv.player.widget

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.CallSuper
import com.kakao.tv.player.listener.OnComponentStateListener
import com.kakao.tv.player.model.VideoListUiModel
import com.kakao.tv.player.model.toros.FeedbackData
import com.kakao.tv.player.view.button.KTVButtonMediator
import com.kakao.tv.player.view.viewmodels.KTVControllerViewModel
import com.kakao.tv.player.widget.screensize.KTVScreenSizeLayout

abstract class BasePlayerFinishLayout(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : KTVScreenSizeLayout(context, attrs, defStyleAttr), OnComponentStateListener {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    /**
     * Stays null until setListener is called; outside code can read it but can assign only a
     * non-null value, through setListener.
     */
    var listener: PlayerCompletionLayoutListener? = null
        private set

    fun setListener(listener: PlayerCompletionLayoutListener) {
        this.listener = listener
    }

    interface PlayerCompletionLayoutListener {
        fun onCloseButtonVisibilityChanged(visible: Boolean)
        fun onVideoListChanged(videoList: VideoListUiModel?)
        fun onReplayClicked()
        fun onCloseClicked()
        fun onNextVideoClicked()
        fun onFullScreenStateChanged(isFullscreen: Boolean)
        fun onPlayRequested()
    }

    /**
     * Receives each isVisibleCloseButton value from the common view model once setViewModel has
     * run; the default does nothing.
     */
    override fun onStateChanged(visible: Boolean) {
        // Override if need
    }

    open fun onButtonDataChanged(buttonData: KTVButtonMediator.ButtonData) {
        // Override if need
    }

    open fun onChangedVisibleReplayButton(visible: Boolean) {
        // override if need
    }

    open fun onChangedFeedbackState(feedbackEnabled: Boolean, feedbackData: FeedbackData?) {
        // override if need
    }

    open fun onChangedCoverThumbnailUrl(thumbnailUrl: String?) {
        // override if need
    }

    fun setFullScreenButtonMediator(fullScreenButtonMediator: KTVButtonMediator) {
        // The !! requires buttonData never to emit null; a null value would throw a
        // NullPointerException inside this observer.
        fullScreenButtonMediator.buttonData.observe(lifecycleOwner) { onButtonDataChanged(it!!) }
    }

    /**
     * Overrides must call super, or none of these observers are registered and the view state is
     * never set to finished.
     */
    @CallSuper
    internal open fun setViewModel(viewModel: KTVControllerViewModel) {
        viewModel.commonViewModel.run {
            screenModeReadOnly.observe(lifecycleOwner) { applyScreenMode(it) }
            isVisibleCloseButton.observe(lifecycleOwner) { onStateChanged(it) }
            coverThumbnailUrl.observe(lifecycleOwner) { onChangedCoverThumbnailUrl(it) }
        }
        viewModel.setViewState(KTVControllerViewModel.ViewState.FINISHED_VIEW)
        viewModel.run {
            isVisibleReplayButton.observe(lifecycleOwner) { onChangedVisibleReplayButton(it) }
            isVisibleVideoList.observe(lifecycleOwner) {
                // feedbackData is read only when the recommendation list's visibility changes, and a null flag counts
                // as false; a change to feedbackData alone triggers nothing.
                onChangedFeedbackState(it ?: false, feedbackData.value)
            }
        }
    }
}
