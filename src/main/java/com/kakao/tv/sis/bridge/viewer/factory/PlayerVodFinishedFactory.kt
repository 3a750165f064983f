/*
 * Builds a VOD finish layout on each create call, passing a listener that here is required, not
 * optional.
 */
package com.kakao.tv.sis.bridge.viewer.factory

import android.content.Context
import com.kakao.tv.player.widget.BasePlayerFinishLayout
import com.kakao.tv.sis.bridge.viewer.player.PlayerVodFinishedView

class PlayerVodFinishedFactory(private val listener: PlayerVodFinishedView.Listener) : BasePlayerFinishLayout.Factory {
    override fun getType() = "VOD_FINISHED_TYPE"

    override fun create(context: Context): BasePlayerFinishLayout = PlayerVodFinishedView(context, listener)
}
