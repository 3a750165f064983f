/*
 * A live-stream controller that shows or hides the live badge, viewer count and title by screen
 * mode. It also moves the viewer count and the full-screen button by rewriting their
 * ConstraintLayout constraints. Full-content padding shows all three and places the count below
 * the title, while normal and mini modes hide them. Normal mode also pins the count to the top
 * guide. A layoutAdjusted flag lets the full-screen button move at most once per instance, and
 * binding a player view model wires the related-content view and an action-button observer.
 */
package com.kakao.tv.sis.bridge.viewer.player

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Observer
import com.kakao.tv.player.factory.ViewFactory
import com.kakao.tv.player.view.controller.KakaoTVLiveController
import com.kakao.tv.player.view.viewmodels.KTVPlayerViewModel
import com.kakao.tv.sis.R
import com.kakao.tv.sis.utils.setVisible

@SuppressLint("ViewConstructor")
internal class PlayerLiveControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    @LayoutRes layout: Int,
    @AttrRes defStyle: Int
) : KakaoTVLiveController(context, attrs, layout, defStyle) {

    /**
     * Set once the full-screen button has been re-anchored and never reset here, so later progress
     * updates skip that work.
     */
    private var layoutAdjusted: Boolean = false

    override fun applyContentsPadding() {
        super.applyContentsPadding()
        imageLiveBadge.setVisible(true)
        textViewCount.setVisible(true)
        this.textTitle.setVisible(true)
        // Clearing topToTop and bottomToBottom removes the top-guide anchoring that normal mode
        // sets, so only the below-title constraint remains.
        this.textViewCount?.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topToTop = ConstraintLayout.LayoutParams.UNSET
            topToBottom = R.id.ktv_text_title
            bottomToBottom = ConstraintLayout.LayoutParams.UNSET
        }
    }

    override fun onMiniMode() {
        super.onMiniMode()
        this.imageLiveBadge.setVisible(false)
        this.textViewCount.setVisible(false)
        this.textTitle.setVisible(false)
    }

    override fun onNormalMode() {
        super.onNormalMode()
        this.imageLiveBadge.setVisible(false)
        this.textViewCount.setVisible(false)
        this.textTitle.setVisible(false)
        this.textViewCount?.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topToTop = R.id.guide_top
            bottomToBottom = R.id.guide_top
        }
    }

    override fun onChangedVisibleCloseButton(adjustLayout: Boolean) {
    }

    override fun updateTitle(title: String, isTabletDevice: Boolean) {
        this.textTitle?.let {
            it.text = title
            // The title shows only when it is non-empty and the player is in full screen, so an
            // empty title stays hidden even in full screen.
            it.setVisible(title.isNotEmpty() && isFullScreen())
        }
    }

    override fun updateProgress(
        position: Long,
        bufferedPosition: Long,
        duration: Long,
        adjustLayout: Boolean
    ) {
        super.updateProgress(position, bufferedPosition, duration, adjustLayout)
        if (layoutAdjusted) return
        // Moves the full-screen button only once, and not while a long stream adjusts its layout
        when {
            // For example, a duration of 8000 moves the button on the first update. A duration of
            // 60000 with adjustLayout true leaves the button in place and checks again on the next
            // update.
            duration <= 10000L || !adjustLayout -> {
                imageFull?.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    topToTop = R.id.guide_container_height
                    bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                }
                layoutAdjusted = true
            }
        }
    }

    override fun setPlayerViewModel(viewModel: KTVPlayerViewModel) {
        super.setPlayerViewModel(viewModel)
        viewModel.controllerViewModel.let { vm ->
            playerRelatedView?.setViewModel(vm)
            vm.isVisibleActionButton.apply {
                // Removing existing observers first stops repeated view-model binding from
                // stacking callbacks on the same LiveData for this lifecycle owner.
                removeObservers(lifecycleOwner)
                observe(lifecycleOwner, Observer {
                    // Each emission makes the whole controller visible, while the action button
                    // alone follows the emitted value.
                    visibility = VISIBLE
                    textActionButton?.visibility = if (it) VISIBLE else GONE
                })
            }
        }
    }

    class Factory : ViewFactory<View>() {
        override val type: String get() = "LIVE_CONTROL_TYPE"

        override fun createView(context: Context): View {
            return PlayerLiveControllerView(context, null, R.layout.ktv_player_with_sis_live_controller_layout, 0)
        }
    }

    companion object {
        const val DEFAULT_FLAG2: Int = 0
    }
}
