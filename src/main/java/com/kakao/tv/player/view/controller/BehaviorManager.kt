/*
 * Keeps the player type and screen mode that decide which behavior is used, and builds each
 * behavior lazily on first use. The two constraint sets are loaded from layout resources lazily
 * too and shared, so the channel top behavior uses the same instances as the feed and normal
 * behaviors.
 */
package com.kakao.tv.player.view.controller

import androidx.constraintlayout.widget.ConstraintSet
import com.kakao.tv.player.R
import com.kakao.tv.player.model.enums.KakaoTVEnums

/**
 * 광고 컨트롤러의 타입 별로 상태를 관리하고 동작의 위임을 맡는 클래스
 */
internal class BehaviorManager(private val widget: AdWidget) {
    /**
     * While null, AdControllerManger finds no behavior unless the screen mode is FULL.
     */
    var playerType: KakaoTVEnums.PlayerType? = null
    var screenMode = KakaoTVEnums.ScreenMode.NORMAL

    private val constraintSetFeed by lazy {
        ConstraintSet().apply {
            load(widget.adBottomContainer.context, R.layout.ktv_player_ad_controller_feed_set_layout)
        }
    }

    private val constraintSetNormal by lazy {
        ConstraintSet().apply {
            load(widget.adBottomContainer.context, R.layout.ktv_player_ad_controller_normal_set_layout)
        }
    }

    /**
     * Exposed as Lazy objects rather than values, so a behavior is only created when a caller
     * reads value.
     */
    val feedBehavior = lazy {
        FeedBehavior(widget, constraintSetFeed)
    }

    val normalBehavior = lazy {
        NormalBehavior(widget, constraintSetNormal)
    }

    val channelTopBehavior = lazy {
        ChannelTopBehavior(widget, constraintSetFeed, constraintSetNormal)
    }
}
