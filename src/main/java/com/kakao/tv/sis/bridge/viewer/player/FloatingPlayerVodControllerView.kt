/*
 * Builds the floating-mode controller for VOD playback on top of KakaoTVNormalController, checking
 * at construction that six required child views exist under a FrameLayout root. The controller
 * overrides updateProgress to store the latest position in startPosition and log it, without
 * calling the parent's version. When the restore image is tapped, the mediator's current button
 * data receives that position in milliseconds and whole seconds, the muted flag and the
 * VodCtrlView state. Mini mode is overridden with an empty body.
 */
package com.kakao.tv.sis.bridge.viewer.player

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.kakao.tv.player.factory.ViewFactory
import com.kakao.tv.player.view.controller.KakaoTVNormalController
import com.kakao.tv.player.widget.PlayPauseView
import com.kakao.tv.sis.R
import com.kakao.tv.sis.button.RestoreButtonMediator
import com.kakao.tv.sis.utils.FloatingViewState
import com.kakao.tv.sis.utils.clickWithDebounceFirst
import com.kakao.tv.sis.utils.handleButtonClick
import com.kakao.tv.tool.util.L

/** vod 플레이어에서 플로팅 모드시 사용하는 controller view **/
@SuppressLint("ViewConstructor")
internal class FloatingPlayerVodControllerView(context: Context, restoreButtonMediator: RestoreButtonMediator)
    : KakaoTVNormalController(R.layout.ktv_floating_controller_vod_layout, context) {

    /**
     * Stays -1 until the first updateProgress call, so a restore tap before any progress report
     * sends start -1 and startSec 0, because integer division of -1 by 1000 truncates toward zero.
     */
    private var startPosition: Long = -1L

    init {
        // 레이아웃에 필요한 view가 없으면 NullPointerException
        val root = getChildAt(0)
        fun <T : View> requireChildView(id: Int): T =
            ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        requireChildView<PlayPauseView>(R.id.ktv_button_play_pause)
        requireChildView<AppCompatImageView>(R.id.ktv_image_close)
        val restoreImage = requireChildView<AppCompatImageView>(R.id.ktv_image_restore)
        requireChildView<RelativeLayout>(R.id.ktv_layout_controller_container)
        requireChildView<ConstraintLayout>(R.id.ktv_layout_controller_info)
        requireChildView<View>(R.id.ktv_view_dim)
        // 최상위 view는 FrameLayout이어야 함
        root as FrameLayout
        startPosition = -1L

        restoreImage.clickWithDebounceFirst {
            // The map is built at tap time, so it carries the latest stored position and mute
            // state; for example, startPosition 65432 gives startSec 65.
            restoreButtonMediator.buttonData.value.handleButtonClick(mutableMapOf(
                "start" to startPosition,
                "startSec" to (startPosition / 1000),
                "mute" to muted,
                "state" to FloatingViewState.VodCtrlView))
        }
    }

    override fun onMiniMode() {}

    override fun updateProgress(currentPosition: Long, duration: Long, videoBufferedPosition: Long, isBuffering: Boolean) {
        // This is the only place startPosition changes after init, so the restore payload is only
        // as fresh as the last progress callback.
        startPosition = currentPosition
        L.v("currentPosition=${currentPosition}")
    }

    /**
     * [FloatingPlayerVodControllerView]를 생성하는 ViewFactory
     */
    class Factory(override val type: String, private val restoreButtonMediator: RestoreButtonMediator) : ViewFactory<View>() {

        override fun createView(context: Context): View {
            return FloatingPlayerVodControllerView(context, restoreButtonMediator)
        }
    }
}
