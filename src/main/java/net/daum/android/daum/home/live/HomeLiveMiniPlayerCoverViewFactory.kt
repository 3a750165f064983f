/*
 * Creates the mini-player cover view under the "COVER_TYPE" key from the mini cover layout, and
 * attaches the given listener so taps on the cover frame reach it.
 */
package net.daum.android.daum.home.live

import android.content.Context
import android.view.View
import com.kakao.tv.player.factory.ViewFactory
import net.daum.android.daum.R

class HomeLiveMiniPlayerCoverViewFactory(
    private val listener: HomeLiveMiniCoverListener,
) : ViewFactory() {

    override fun getType(): String = "COVER_TYPE"

    override fun a(context: Context): View? {
        return HomeLiveMiniPlayerCoverView(context, R.layout.view_home_live_mini_player_coverview).apply {
            setCoverListener(listener)
        }
    }
}
