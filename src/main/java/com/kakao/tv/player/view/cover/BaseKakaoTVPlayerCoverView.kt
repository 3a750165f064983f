/*
 * Abstract base for a player cover overlay that runs its own lifecycle from view attachment and
 * reacts to view-model LiveData. The lifecycle is CREATED at construction, STARTED on attach,
 * CREATED again on detach and DESTROYED on onDestroy. Observers added in setViewModel therefore
 * get updates only while the view is attached. Screen-mode changes rescale the view and call one
 * apply*Layout hook, and other changes go to open hooks that subclasses override.
 */
package com.kakao.tv.player.view.cover

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import com.kakao.tv.player.lifecycle.OnDestroyable
import com.kakao.tv.player.lifecycle.SimpleLifecycleOwner
import com.kakao.tv.player.listener.OnScreenSizeListener
import com.kakao.tv.player.model.enums.KakaoTVEnums
import com.kakao.tv.player.view.viewmodels.KTVCoverViewModel

abstract class BaseKakaoTVPlayerCoverView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes),
    OnScreenSizeListener, OnDestroyable {

    /**
     * Lifecycle that every observer in setViewModel is bound to; its state is set by init and the
     * attach, detach and destroy overrides below.
     */
    val lifecycleOwner = SimpleLifecycleOwner()

    private var listener: OnKakaoTVPlayerCoverViewListener? = null

    /**
     * Last mode applied; subclasses read it to keep elements hidden in MINI. Assigning it directly
     * neither rescales nor calls a layout hook.
     */
    var screenMode = KakaoTVEnums.ScreenMode.NORMAL

    /**
     * When true, MINI mode keeps scale 1 instead of 2.
     */
    private var isNonScaleOption = false

    init {
        lifecycleOwner.lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    fun getListener(): OnKakaoTVPlayerCoverViewListener? = listener

    fun setListener(listener: OnKakaoTVPlayerCoverViewListener) {
        this.listener = listener
    }

    /**
     * Rescales at once using the current screenMode, e.g. MINI with false gives 2f on both axes,
     * MINI with true gives 1f, and NORMAL or FULL gives 1f.
     */
    fun setNonScaleOption(isNonScaleOption: Boolean) {
        this.isNonScaleOption = isNonScaleOption
        scaleX = if (!isNonScaleOption && screenMode == KakaoTVEnums.ScreenMode.MINI) 2f else 1f
        scaleY = if (!isNonScaleOption && screenMode == KakaoTVEnums.ScreenMode.MINI) 2f else 1f
    }

    abstract fun hide()

    open fun applyMiniLayout() {}
    open fun applyNormalLayout() {}
    open fun applyFullLayout() {}
    open fun onChangedCoverImageLiveIconVisible(visible: Boolean) {}
    open fun updateDuration(visible: Boolean, duration: Long) {}
    open fun updateTitle(title: String, visible: Boolean) {}
    open fun onChangedCoverTextTitleVisible(visible: Boolean) {}
    open fun onChangedVisibleCloseButton(visible: Boolean) {}

    /**
     * Reaching STARTED makes the LiveData observers active, so updates start flowing once
     * attached.
     */
    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lifecycleOwner.lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    /**
     * Back to CREATED, observers go inactive and updates wait until the view is attached again.
     */
    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycleOwner.lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    final override fun onDestroy() {
        lifecycleOwner.lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    /**
     * durationState's first component is the duration and its second the visibility flag, so they
     * are swapped when passed to updateDuration.
     */
    internal fun setViewModel(viewModel: KTVCoverViewModel) {
        viewModel.commonViewModel.videoTitle.observe(lifecycleOwner) { videoTitle ->
            updateTitle(videoTitle.text, videoTitle.visible)
        }
        viewModel.commonViewModel.screenModeReadOnly.observe(lifecycleOwner, ::onChangedScreenMode)
        viewModel.durationState.observe(lifecycleOwner) { durationInfo ->
            updateDuration(durationInfo.second, durationInfo.first)
        }
        viewModel.isVisibleTitle.observe(lifecycleOwner, ::onChangedCoverTextTitleVisible)
        viewModel.isVisibleLiveIcon.observe(lifecycleOwner, ::onChangedCoverImageLiveIconVisible)
        viewModel.isVisibleCloseButton.observe(lifecycleOwner, ::onChangedVisibleCloseButton)
    }

    /**
     * screenMode is stored before the hook runs, so subclass hooks that read it already see the
     * new mode.
     */
    private fun onChangedScreenMode(screenMode: KakaoTVEnums.ScreenMode) {
        this.screenMode = screenMode
        scaleX = if (!isNonScaleOption && screenMode == KakaoTVEnums.ScreenMode.MINI) 2f else 1f
        scaleY = if (!isNonScaleOption && screenMode == KakaoTVEnums.ScreenMode.MINI) 2f else 1f
        when (screenMode) {
            KakaoTVEnums.ScreenMode.MINI -> applyMiniLayout()
            KakaoTVEnums.ScreenMode.NORMAL -> applyNormalLayout()
            KakaoTVEnums.ScreenMode.FULL -> applyFullLayout()
        }
    }

    /**
     * Receives the cover's play and close clicks.
     */
    interface OnKakaoTVPlayerCoverViewListener {
        fun onPlayClicked()
        fun onCloseClicked()
    }
}
