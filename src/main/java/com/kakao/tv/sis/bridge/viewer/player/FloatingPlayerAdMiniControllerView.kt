/*
 * Extends the ad mini controller so that its restore image routes clicks through a
 * RestoreButtonMediator. Construction first checks that the play/pause, close, restore and dim
 * views exist in the controller and fails if any of them is missing. Only after that is the
 * debounced click handler attached. A nested Factory lets the player build this view on demand,
 * tagged with a type string.
 */
package com.kakao.tv.sis.bridge.viewer.player

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBindings
import com.kakao.tv.player.R
import com.kakao.tv.player.factory.ViewFactory
import com.kakao.tv.player.view.controller.KakaoTVAdControllerMini
import com.kakao.tv.player.widget.PlayPauseView
import com.kakao.tv.sis.button.RestoreButtonMediator
import com.kakao.tv.sis.utils.FloatingViewState
import com.kakao.tv.sis.utils.clickWithDebounceFirst
import com.kakao.tv.sis.utils.handleButtonClick

@SuppressLint("ViewConstructor")
internal class FloatingPlayerAdMiniControllerView(
    context: Context,
    restoreButtonMediator: RestoreButtonMediator
) : KakaoTVAdControllerMini(context) {

    companion object {
        const val ZERO_VALUE = 0
    }

    init {
        // Every required child view must exist, otherwise the id of the first missing one is reported
        var viewId = R.id.ktv_button_play_pause
        var restoreView: AppCompatImageView? = null
        // The checks run in a fixed order and viewId is advanced before each lookup, so when a
        // check fails viewId still names the view that was not found; for example, with no close
        // image the message names ktv_image_close.
        if (ViewBindings.findChildViewById<PlayPauseView>(this, viewId) != null) {
            viewId = R.id.ktv_image_close
            if (ViewBindings.findChildViewById<AppCompatImageView>(this, viewId) != null) {
                viewId = R.id.ktv_image_restore
                val imageRestore = ViewBindings.findChildViewById<AppCompatImageView>(this, viewId)
                if (imageRestore != null) {
                    viewId = R.id.ktv_view_dim
                    if (ViewBindings.findChildViewById<FrameLayout>(this, viewId) != null) {
                        // restoreView stays null unless every check passes, which makes the null
                        // test below the single point of failure.
                        restoreView = imageRestore
                    }
                }
            }
        }
        if (restoreView == null) {
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(viewId))
        }

        // On click, the current mute flag and the AdMiniView state go to the mediator's current
        // button data.
        restoreView.clickWithDebounceFirst {
            restoreButtonMediator.buttonData.value.handleButtonClick(mapOf<String, Any>("mute" to muted, "state" to FloatingViewState.AdMiniView))
        }
    }

    class Factory(private val mediator: RestoreButtonMediator) : ViewFactory<View>() {
        override fun createView(context: Context): View {
            return FloatingPlayerAdMiniControllerView(context, mediator)
        }

        override val type: String get() {
            return "AD_MINI_TYPE"
        }
    }
}
