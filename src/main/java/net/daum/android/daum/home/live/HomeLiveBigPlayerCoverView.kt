/*
 * Provides a full-size home live player cover view that also serves as its own factory: create
 * builds a fresh instance with the same layout resource id, and getType returns a fixed key
 * string.
 */
package net.daum.android.daum.home.live

import android.content.Context
import android.util.AttributeSet

import com.kakao.tv.player.view.cover.BaseKakaoTVPlayerCoverView
import com.kakao.tv.player.view.cover.KakaoTVPlayerCoverView

/**
 * 홈화면 라이브(빅사이즈) KakaoTV 플레이어 커버
 */
class HomeLiveBigPlayerCoverView(
        context: Context,
        attrs: AttributeSet?,
        layoutResId: Int? = null
) : KakaoTVPlayerCoverView(context, attrs, 0, layoutResId), BaseKakaoTVPlayerCoverView.Factory {

    /**
     * Passes a null AttributeSet, for instances built in code, such as the ones create returns.
     */
    constructor(context: Context, layoutResId: Int? = null) : this(context, null, layoutResId)

    override fun create(context: Context): BaseKakaoTVPlayerCoverView {
        // Reuses this view's layout resource id, so each created cover shares its layout.
        return HomeLiveBigPlayerCoverView(context, getLayoutResourceId())
    }

    override fun getType(): String {
        return "COVER_TYPE"
    }
}
