/*
 * Routes taps on the finished-video screen to the viewer. Next-play and auto-play cancel go to the
 * SisNextPlayClickListener, and a recommendation tap goes to the SisViewModel with statistics tags
 * attached. A cancel also posts a pct event on the view model's event channel.
 */
package com.kakao.tv.sis.bridge.viewer.listener

import com.kakao.tv.player.model.VideoListUiModel
import com.kakao.tv.player.statistics.Pct
import com.kakao.tv.player.statistics.Statistics
import com.kakao.tv.player.statistics.Toros
import com.kakao.tv.sis.bridge.viewer.original.SisViewModel
import com.kakao.tv.sis.bridge.viewer.original.ViewEvent
import com.kakao.tv.sis.bridge.viewer.player.PlayerVodFinishedView
import com.kakao.tv.sis.viewer.ViewerScreenController

class SisBaseFinishedViewListener(
    screenController: ViewerScreenController,
    val sisViewModel: SisViewModel,
    val sisNextPlayClickListener: SisNextPlayClickListener
) : PlayerVodFinishedView.Listener {
    override fun onNextPlayClick() {
        sisNextPlayClickListener.onNextPlay()
    }

    override fun onRecommendClick(data: VideoListUiModel) {
        // The Pct and Toros tags built here travel with the clicked item into onVideoClick.
        val statistics = Statistics(
            Pct("related_player"),
            Toros(
                "player_finished",
                "\ud50c\ub808\uc774\uc5b4 \uc885\ub8cc\ubdf0 \ucd94\ucc9c \uc601\uc5ed \uc870\ud68c"
            )
        )
        sisViewModel.onVideoClick(statistics, data)
    }

    override fun onNextPlayCancel() {
        sisNextPlayClickListener.onAutoPlayCancel()
        // The listener hears the cancel first, and only then is the autoplay/cancel pct event
        // sent.
        sisViewModel.events.send(ViewEvent.SendPct("autoplay", "cancel"))
    }
}
