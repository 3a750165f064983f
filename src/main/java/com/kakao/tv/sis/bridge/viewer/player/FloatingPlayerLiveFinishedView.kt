/*
 * Builds the floating-mode view shown after a live broadcast has ended, inflating its layout
 * through the PlayerLiveFinishLayout parent and checking at construction that six child views
 * exist. The large and mini restore images both send a debounced click to the mediator's current
 * button data, with a map whose only entry is the LiveFinishedView state. The nested Factory
 * passes the same mediator to every view it creates and reports a fixed type string.
 */
package com.kakao.tv.sis.bridge.viewer.player

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.kakao.tv.player.factory.ViewFactory
import com.kakao.tv.player.widget.PlayerLiveFinishLayout
import com.kakao.tv.player.widget.image.KTVImageView
import com.kakao.tv.sis.R
import com.kakao.tv.sis.button.RestoreButtonMediator
import com.kakao.tv.sis.utils.FloatingViewState
import com.kakao.tv.sis.utils.clickWithDebounceFirst
import com.kakao.tv.sis.utils.handleButtonClick

/** 방송 종료된 플레이어에서 플로팅 모드시 사용하는 view **/
@SuppressLint("ViewConstructor")
internal class FloatingPlayerLiveFinishedView(context: Context, restoreButtonMediator: RestoreButtonMediator)
    : PlayerLiveFinishLayout(context, R.layout.ktv_floating_live_finish_layout) {

    init {
        // 레이아웃에 필요한 view가 없으면 NullPointerException
        fun <T : View> requireChildView(id: Int): T =
            ViewBindings.findChildViewById<T>(this, id)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        // These lookups are kept only as checks and their results are discarded, so a layout that
        // lacks any of these views fails during construction rather than later.
        requireChildView<AppCompatImageView>(R.id.ktv_image_close)
        requireChildView<KTVImageView>(R.id.ktv_image_finish)
        val restoreImage = requireChildView<AppCompatImageView>(R.id.ktv_image_restore)
        requireChildView<ConstraintLayout>(R.id.ktv_layout_controller_info)
        requireChildView<View>(R.id.ktv_layout_cover_finish)
        val miniRestoreImage = requireChildView<AppCompatImageView>(R.id.ktv_layout_mini_finish)

        // buttonData.value is read when the tap arrives, not captured during init, so the click
        // uses whatever the mediator holds at that moment.
        restoreImage.clickWithDebounceFirst {
            restoreButtonMediator.buttonData.value.handleButtonClick(mutableMapOf(
                "state" to FloatingViewState.LiveFinishedView))
        }

        // The mini restore image sends exactly the same payload as the large one, so both taps
        // take the same restore path.
        miniRestoreImage.clickWithDebounceFirst {
            restoreButtonMediator.buttonData.value.handleButtonClick(mutableMapOf(
                "state" to FloatingViewState.LiveFinishedView))
        }
    }

    /**
     * [FloatingPlayerLiveFinishedView]를 생성하는 ViewFactory
     */
    class Factory(private val restoreButtonMediator: RestoreButtonMediator) : ViewFactory<View>() {

        override val type: String get() {
            return "LIVE_FINISHED_TYPE"
        }

        /**
         * Each call builds a new view that shares this factory's mediator.
         */
        override fun createView(context: Context): View {
            return FloatingPlayerLiveFinishedView(context, restoreButtonMediator)
        }
    }
}
