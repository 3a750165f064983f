/*
 * Live controller variant inflated from the floating live layout, whose restore image forwards
 * clicks to a RestoreButtonMediator. Init verifies six views inside the controller's first child:
 * play/pause, close, restore, the controller container, the top controller and the dim view. If
 * one is missing it throws, naming the first missing id. Mini mode does nothing here. A nested
 * Factory builds the view for the player.
 */
package com.kakao.tv.sis.bridge.viewer.player

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.kakao.tv.player.factory.ViewFactory
import com.kakao.tv.player.view.controller.KakaoTVLiveController
import com.kakao.tv.player.widget.PlayPauseView
import com.kakao.tv.sis.R
import com.kakao.tv.sis.button.RestoreButtonMediator
import com.kakao.tv.sis.utils.FloatingViewState
import com.kakao.tv.sis.utils.clickWithDebounceFirst
import com.kakao.tv.sis.utils.handleButtonClick
import androidx.appcompat.widget.AppCompatImageView
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

@SuppressLint("ViewConstructor")
internal class FloatingPlayerLiveControllerView(
    context: Context,
    restoreButtonMediator: RestoreButtonMediator,
): KakaoTVLiveController(context, null,
    R.layout.ktv_floating_controller_live_layout, 0) {

    companion object {
        const val ZERO_VALUE = 0
    }

    override fun onMiniMode() {

    }

    init {
        // All lookups search inside the first child, at index ZERO_VALUE, rather than in this view
        // directly.
        val childView = getChildAt(ZERO_VALUE)

        // Every required child view must exist, otherwise the id of the first missing one is reported
        var viewId = R.id.ktv_button_play_pause
        var restoreView: AppCompatImageView? = null
        // viewId advances before each lookup, so on failure it still holds the missing id; for
        // example, if the top controller is absent the message names ktv_layout_top_controller.
        if (ViewBindings.findChildViewById<PlayPauseView>(childView, viewId) != null) {
            viewId = R.id.ktv_image_close
            if (ViewBindings.findChildViewById<AppCompatImageView>(childView, viewId) != null) {
                viewId = R.id.ktv_image_restore
                val imageRestore = ViewBindings.findChildViewById<AppCompatImageView>(childView, viewId)
                if (imageRestore != null) {
                    viewId = R.id.ktv_layout_controller_container
                    if (ViewBindings.findChildViewById<RelativeLayout>(childView, viewId) != null) {
                        viewId = R.id.ktv_layout_top_controller
                        if (ViewBindings.findChildViewById<ConstraintLayout>(childView, viewId) != null) {
                            viewId = R.id.ktv_view_dim
                            if (ViewBindings.findChildViewById<View>(childView, viewId) != null) {
                                // The first child must also be a FrameLayout; this cast throws
                                // ClassCastException otherwise, even when all six views exist.
                                childView as FrameLayout
                                restoreView = imageRestore
                            }
                        }
                    }
                }
            }
        }
        if (restoreView == null) {
            throw NullPointerException("Missing required view with ID: " + childView.resources.getResourceName(viewId))
        }

        // The debounced restore click passes the current mute flag and the LiveCtrlView state to
        // the mediator's current button data.
        restoreView.clickWithDebounceFirst {
            restoreButtonMediator.buttonData.value.handleButtonClick(mapOf<String, Any>("mute" to muted, "state" to FloatingViewState.LiveCtrlView))
        }
    }

    class Factory(private val mediator: RestoreButtonMediator) : ViewFactory<View>() {
        override fun createView(context: Context): View {
            return FloatingPlayerLiveControllerView(context, mediator)
        }

        override val type: String get() {
            return "LIVE_CONTROL_TYPE"
        }
    }
}
