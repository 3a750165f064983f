/*
 * Cover view for the mini player, inflated from the given layout id. Its overridden hook does
 * nothing, and taps on its cover frame go to a HomeLiveMiniCoverListener.
 */
package net.daum.android.daum.home.live

import android.content.Context
import android.widget.FrameLayout
import com.kakao.tv.player.view.cover.KakaoTVPlayerCoverView
import net.daum.android.daum.R

class HomeLiveMiniPlayerCoverView(
    context: Context,
    layoutId: Int?,
) : KakaoTVPlayerCoverView(context, layoutId) {

    override fun c() {
        // no action
    }

    /**
     * Each call replaces the frame's click handler, so only the last listener receives taps.
     */
    fun setCoverListener(homeLiveMiniCoverListener: HomeLiveMiniCoverListener) {
        findViewById<FrameLayout>(R.id.mini_player_cover_view).setOnClickListener {
            homeLiveMiniCoverListener.onClick()
        }
    }
}
