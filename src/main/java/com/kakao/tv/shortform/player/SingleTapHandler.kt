/*
 * Handles a single tap on the player after first posting a widget-close event. A visible text
 * bubble is faded out and the handler returns true. Otherwise it returns false after updating the
 * cover button.
 */
package com.kakao.tv.shortform.player

import android.view.View
import com.kakao.tv.shortform.R
import com.kakao.tv.shortform.event.EventBus
import com.kakao.tv.shortform.event.WidgetEvent
import com.kakao.tv.shortform.utils.AnimationUtils
import com.kakao.tv.shortform.utils.PlayerTiaraTracker
import com.kakao.tv.shortform.utils.fadeOutView

internal class SingleTapHandler(private val receiver: ShortFormPlayerViewHolder) : (Boolean) -> Boolean {

    override fun invoke(playing: Boolean): Boolean {
        EventBus.post(WidgetEvent.Close)

        return if (receiver.getTextBubbleContainer().visibility == View.VISIBLE) {
            receiver.getTextBubbleContainer().fadeOutView()
            true
        } else {
            // When playing, the tap is tracked as a pause and the play icon fades in. Otherwise it
            // is tracked as play and the pause icon fades out.
            if (playing) {
                receiver.getLoadingProgress().hide()
                PlayerTiaraTracker.sendPlayerTiara(receiver.getFeedType(), "일시정지_클릭", "Pause")
                AnimationUtils.fadeInImage(receiver.getCoverPlayButton(), R.drawable.ktv_short_play)
            } else {
                PlayerTiaraTracker.sendPlayerTiara(receiver.getFeedType(), "재생_클릭", "Play")
                AnimationUtils.fadeOutImage(receiver.getCoverPlayButton(), R.drawable.ktv_short_pause)
            }

            false
        }
    }
}
