/*
 * Provides the full-size home live player's finish screen, which also acts as its own factory:
 * create builds a new instance with the same layout resource id, and getType returns a fixed key
 * string.
 */
package net.daum.android.daum.home.live

import android.content.Context
import android.util.AttributeSet

import com.kakao.tv.player.widget.BasePlayerFinishLayout
import com.kakao.tv.player.widget.PlayerLiveFinishLayout

/**
 * 홈화면 라이브(빅사이즈) 플레이어 종료 화면
 */
class HomeLiveBigPlayerFinishView(
        context: Context, attrs: AttributeSet?, layoutResId: Int? = null
) : PlayerLiveFinishLayout(context, attrs, 0, layoutResId), BasePlayerFinishLayout.Factory {

    /**
     * Passes a null AttributeSet for instances built in code.
     */
    constructor(context: Context, layoutResId: Int? = null) : this(context, null, layoutResId)

    public override fun create(context: Context): BasePlayerFinishLayout {
        // Copies this view's layout resource id into the new instance.
        return HomeLiveBigPlayerFinishView(context, getLayoutResourceId())
    }

    public override fun getType(): String {
        return "LIVE_FINISHED_TYPE"
    }
}
