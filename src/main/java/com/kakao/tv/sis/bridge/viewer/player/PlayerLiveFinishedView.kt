/*
 * A finished-live layout built from its own layout resource. It keeps the recommendation list type
 * in a local field and reports recommendations as visible whenever the screen mode is full.
 */
package com.kakao.tv.sis.bridge.viewer.player

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.kakao.tv.player.factory.ViewFactory
import com.kakao.tv.player.model.enums.KakaoTVEnums.ScreenMode
import com.kakao.tv.player.widget.PlayerLiveFinishLayout
import com.kakao.tv.player.widget.list.recommend.KTVRecommendListAdapter.Type
import com.kakao.tv.sis.R

@SuppressLint("ViewConstructor")
internal class PlayerLiveFinishedView(context: Context):
    PlayerLiveFinishLayout(context, R.layout.ktv_player_with_sis_live_finish_layout) {

    /**
     * Starts as FULL_FINISH and is returned unchanged until a caller assigns another type.
     */
    private var recommendType: Type = Type.FULL_FINISH

    override var type: Type
        get() = recommendType
        set(value) {
            recommendType = value
        }

    private var recommendsVisible: Boolean = super.visibleRecommends

    /**
     * Reads true in full screen whatever the parent's value is, and otherwise falls back to the
     * parent's visibleRecommends.
     */
    override var visibleRecommends: Boolean
        get() = currentScreenMode == ScreenMode.FULL || super.visibleRecommends
        set(value) {
            if (recommendsVisible != value) {
                recommendsVisible = value
            }
        }

    class Factory : ViewFactory<View>() {
        override val type: String get() = "LIVE_FINISHED_TYPE"

        override fun createView(context: Context): View {
            return PlayerLiveFinishedView(context)
        }
    }
}
